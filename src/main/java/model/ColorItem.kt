/*
 * Color.parseColor reads the hex when a colour is tapped, so it must be a form like #RRGGBB or
 * #AARRGGBB.
 */
package model

class ColorItem(val hex: String, var selected: Boolean = false)
