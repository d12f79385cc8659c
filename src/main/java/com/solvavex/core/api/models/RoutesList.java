/*
 * Describes one route entry: a count, a list of ports under the "route" key and captain details,
 * all mapped by Gson.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesList {



    /**
     * Parsed as a primitive int, so it is 0 when absent. Nothing here checks it against the size
     * of the port list.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public List<PortList> getPortLists() {
        return accountPortLists;
    }

    public void setPortLists(List<PortList> accountPortLists) {
        this.accountPortLists = accountPortLists;
    }

    /**
     * The field name differs from its accessors. It is bound to the JSON key route and reached
     * through getPortLists and setPortLists.
     */
    @SerializedName("route")
    @Expose
    private List<PortList> accountPortLists;

    public CaptainDetailsModel getCaptainDetails() {
        return captainDetails;
    }

    public void setCaptainDetails(CaptainDetailsModel captainDetails) {
        this.captainDetails = captainDetails;
    }

    @SerializedName("captain")
    @Expose
    private CaptainDetailsModel captainDetails;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
