/*
 * Gson-mapped transition entry whose icon, id and name bind to JSON keys of the same names.
 * toString shows only name and id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.ads.util.NativeAdUtils;

public class TransitionModel {
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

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
