// Stands in for Firebase's registrar processor: the components taken from a registrar.
package dc

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

fun interface f_2 {
    fun a(componentRegistrar: ComponentRegistrar): List<Component<*>>
}
