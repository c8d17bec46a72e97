// Stand-in for the class-reference helper navigation's provider lookup goes through: classOf gives the Java class
// NavigatorRegistry.getNavigator takes.
package app.navigation

object NavClasses {
    @JvmStatic
    fun classOf(type: Class<*>): Class<*> = type
}
