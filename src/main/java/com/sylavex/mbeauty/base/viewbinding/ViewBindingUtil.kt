/*
 * Finds the ViewBinding class that an object's class hierarchy passes as a generic type argument,
 * then calls that class's static inflate(LayoutInflater). The search starts at the object's own
 * class and checks each superclass's type arguments in turn. The first ViewBinding class found is
 * used, and if there is none an IllegalArgumentException is thrown.
 */
package com.sylavex.mbeauty.base.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding class that [genericOwner]'s class (or a superclass) gives as a type
     * argument, through its static inflate(LayoutInflater).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        var clazz: Class<*>? = genericOwner.javaClass
        // Type variables aren't Class objects, so a binding type is found only where some
        // superclass declaration names it concretely.
        while (clazz != null) {
            (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { type ->
                if (type is Class<*> && ViewBinding::class.java.isAssignableFrom(type)) {
                    return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument on ${genericOwner.javaClass.name}")
    }
}
