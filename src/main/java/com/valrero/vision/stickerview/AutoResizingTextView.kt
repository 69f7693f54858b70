package com.valrero.vision.stickerview

/**
 * The library's auto-sizing text sticker view. In this version of the library it is the same class
 * as CurvedTextSticker (StickerView builds text stickers with this name and sets CurvedTextSticker
 * members on them, and every caller casts a sticker's mBaseTextSticker to it).
 */
typealias AutoResizingTextView = CurvedTextSticker
