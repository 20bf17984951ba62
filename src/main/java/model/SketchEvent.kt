package model

// EventBus message, e.g. ("update_timer", "mm:ss") from the recording service.
class SketchEvent(val key: String, val value: Any?)
