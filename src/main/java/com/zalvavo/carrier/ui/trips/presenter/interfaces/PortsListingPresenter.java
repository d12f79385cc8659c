/*
 * Presenter contract for port listing. It fetches either account ports or global ports, turns
 * either source into AccountPortList entries, and converts a single entry into a PortList.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.GlobalPort;
import com.solvavex.core.api.models.PortList;

import java.util.List;

public interface PortsListingPresenter {
    void onDestroy();

    void fetchPortsListing();

    void fetchGlobalPortsListing();

    /**
     * getPortListFromGlobal and getPortList both take a port int along with their source list, so
     * either source yields the same AccountPortList type.
     */
    List<AccountPortList> getPortListFromGlobal(int port, List<GlobalPort> globalPortList);

    List<AccountPortList> getPortList(int port, List<AccountPortsDetails> accountPortList);

    PortList convertToPortList(AccountPortList accountPortList);

    PortList convertGlobalPortToPortList(GlobalPort accountPortList);

}
