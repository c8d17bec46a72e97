// Stand-in for a minified R8 bag of Material icon caches (material-icons): e is the cached
// Outlined.RecordVoiceOver ImageVector (h0.f_2), null until its caller builds it.
package b2;

public final class z_2 {
    private z_2() {}

    /** Outlined.RecordVoiceOver, cached by its caller */
    public static h0.f_2 e;
}
