package presentation.app

object AppHolder {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var instance: App

}
