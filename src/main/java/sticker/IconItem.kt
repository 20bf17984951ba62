package sticker

// A control icon around a sticker; this app shows none.
class IconItem
