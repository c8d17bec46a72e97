// Stand-in for Navigation's NavOptions, passed to SwitchingLambda's navigator constructor and not read.
package navigation

interface NavigationOptions
