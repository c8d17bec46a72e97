// Stand-in for androidx.profileinstaller.DexProfileData (AndroidX profileinstaller), which is
// package-private there: AssetLoader (the library's DeviceProfileWriter) only holds an array of them.
package app.core;

public final class RecordState {
    private RecordState() {
    }
}
