// Stand-in for a minified app class that the meetings list's row select (app.ui.ActionTask kind 3) reads and drops (a
// class-initialisation read R8 kept): what it holds stands nowhere in the first commit; `instance` is the class itself.
package app.meetinglist

class MeetingListDefaults private constructor() {
    companion object {
        @JvmField val instance = MeetingListDefaults()
    }
}
