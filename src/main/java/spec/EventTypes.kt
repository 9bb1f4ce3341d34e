package spec

/**
 * The states of a recognition's file upload, as the int the upload status carries (the enum's
 * position plus one; 0 stands for none).
 */
object EventTypes {
    const val PROGRESS = 1
    const val SUCCESS = 2
    const val FAILURE = 3
    const val IDLE = 4
}
