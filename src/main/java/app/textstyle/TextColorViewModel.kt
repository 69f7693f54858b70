package app.textstyle

/**
 * The text colour panel's view model. In this version of the panel it is ColorEditorPanel (the
 * panel the colour fragment creates and binds); the swatch and gradient loaders name it this way.
 */
typealias TextColorViewModel = ColorEditorPanel
