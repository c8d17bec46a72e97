package app.assistant;

/** A registry device as the assistant picker sees it: MAC, connected flag, CMEI ("" when unknown), model and name. */
public final class AssistantDevice {
    public final String mac;
    public final boolean connected;
    public final String cmei;
    public final String model;
    public final String name;

    public AssistantDevice(String mac, boolean connected, String cmei, String model, String name) {
        this.mac = mac;
        this.connected = connected;
        this.cmei = cmei;
        this.model = model;
        this.name = name;
    }
}
