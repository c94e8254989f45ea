package app.model;

import app.ads.util.NativeAdUtils;

public class TransitionModel {
    @e.c.e.w.b("icon")
    public String icon;
    @e.c.e.w.b("id")
    public int id;
    @e.c.e.w.b("name")
    public String name;

    /**
     * Only name and id are included; icon is left out of this string.
     */
    public String toString() {
        StringBuilder sb = NativeAdUtils.newBuilderWithString("ModelTransitions{");
        sb.append("name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", id=");
        sb.append(this.id);
        sb.append('}');
        return sb.toString();
    }
}
