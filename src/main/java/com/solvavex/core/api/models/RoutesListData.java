/*
 * Wraps the list of RoutesList entries found under the "routes" key. The list is null when that
 * key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesListData {

    @SerializedName("routes")
    @Expose
    private List<RoutesList> routeList;

    public List<RoutesList> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RoutesList> routeList) {
        this.routeList = routeList;
    }

}
