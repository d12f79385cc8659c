/*
 * Wraps the list under "port_groups". Gson sets the field directly, and the setter, named
 * setRouteList, replaces that same portGroups list.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortGroupData {
    @SerializedName("port_groups")
    @Expose
    private List<PortGroup> portGroups;

    public List<PortGroup> getPortGroups() {
        return portGroups;
    }

    public void setRouteList(List<PortGroup> routeList) {
        this.portGroups = routeList;
    }

}
