// Stands in for Material's TextInputLayout; only its nested listener type f_2 is named (no member of it is called).
package com.google.android.material.textfield

class TextInputLayout {
    interface f_2
}
