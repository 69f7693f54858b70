package app.callbacks4

/** Log tag of the home menu toggle (the "+" button) handlers. */
const val TAG = "MenuToggle"
