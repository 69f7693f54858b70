/*
 * Each loader builds a fresh list object, runs its body directly and returns the raw result as
 * Any. Callers must therefore cast the result, and nothing is cached between calls.
 */
package app.names

/**
 * The name styler's built-in lists: the decorative symbols (fontOne) and the male, female and
 * random name suggestions (fontTwo, fontThree, fontFour).
 */
object FontsRepository {
    fun loadFontOne(): Any = IconsListData(null).invokeSuspend(Unit)

    fun loadFontTwo(): Any = MaleNameListData(null).invokeSuspend(Unit)

    fun loadFontThree(): Any = FemaleNameListData(null).invokeSuspend(Unit)

    fun loadFontFour(): Any = RandomNameListLambda(null).invokeSuspend(Unit)
}
