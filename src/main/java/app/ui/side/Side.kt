package app.ui.side

/**
 * Declares four constants whose ordinals run BOTTOM 0, RIGHT 1, LEFT 2, TOP 3.
 */
enum class Side {
    BOTTOM,
    RIGHT,
    LEFT,
    TOP
}
