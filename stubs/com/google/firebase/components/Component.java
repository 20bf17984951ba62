// Stands in for Firebase's Component: the type it provides.
package com.google.firebase.components;

public final class Component<T> {
    private final Class<T> type;

    public Component(Class<T> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component<" + type.getName() + ">";
    }
}
