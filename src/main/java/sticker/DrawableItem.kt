package sticker

import android.graphics.drawable.Drawable

// One image shown by StickerView.
class DrawableItem(val drawable: Drawable?)
