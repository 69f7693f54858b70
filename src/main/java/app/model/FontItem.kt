package app.model

/**
 * One font of a logo: where it is downloaded from ([fontUrl]) and, once LogoViewAct has fetched
 * it into the cache, the local file ([url]).
 */
class FontItem(
    @JvmField var fontUrl: String = "",
    @JvmField var url: String = ""
)
