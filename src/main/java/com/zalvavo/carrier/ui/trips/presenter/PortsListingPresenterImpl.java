/*
 * Loads port lists for a picker and reshapes them for display. fetchPortsListing requests the
 * ports of the account stored in DhowberPreferenceManager, and fetchGlobalPortsListing requests
 * the global ports. Both show progress and get their results back through the listener callbacks.
 * The get methods flatten country-grouped or global data into AccountPortList items with country
 * name and flag, leaving out one port id. The convert methods turn a chosen item into a PortList.
 * onDestroy clears the view reference, which is checked before each view call.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GlobalPort;
import com.solvavex.core.api.models.PortCountryModel;
import com.solvavex.core.api.models.PortList;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PortsListingPresenterImpl implements PortsListingPresenter
        , PortsListingInteractor.OnGetPortListingListener
        , PortsListingInteractor.OnGlobalPortListingListener {

    private PortsListingView mPortsListingView;
    private final PortsListingInteractor mPortsListingInteractor;

    public PortsListingPresenterImpl(PortsListingView portsListingView) {
        this.mPortsListingView = portsListingView;
        this.mPortsListingInteractor = new PortsListingInteractorimpl();
    }

    @Override
    public void fetchPortsListing() {

        if (mPortsListingView != null) {
            mPortsListingView.showProgress();
            mPortsListingInteractor.getPortListing(DhowberPreferenceManager.getInstance().getAccountId(), this);
        }

    }

    @Override
    public void fetchGlobalPortsListing() {
        if (mPortsListingView != null) {
            mPortsListingView.showProgress();
            mPortsListingInteractor.getGlobalPortListing(this);
        }
    }

    /**
     * Flattens the per-country groups into one list, skipping null entries and the port whose id
     * equals portId. For example, with portId 7, a group holding ports 3 and 7 adds only port 3.
     * The input port objects get the group's country name and flag set in place and are reused,
     * not copied. A null input list gives null, not an empty list.
     */
    @Override
    public List<AccountPortList> getPortList(int portId, List<AccountPortsDetails> accountPortsDetailsList) {

        if (accountPortsDetailsList == null) return null;

        List<AccountPortList> portList = new ArrayList<AccountPortList>();

        for (AccountPortsDetails accountPortsDetails : accountPortsDetailsList) {

            if (accountPortsDetails == null) continue;

            for (AccountPortList port : accountPortsDetails.getAccountPortList()) {

                if (port == null || port.getId() == portId) continue;
                if (accountPortsDetails.getCountry() != null) {
                    port.setCountryName(accountPortsDetails.getCountry().getName());
                    port.setCountryFlag(accountPortsDetails.getCountry().getFlag());
                }
                portList.add(port);
            }
        }

        return portList;
    }

    /**
     * Works like getPortList but on the flat global list. Each remaining GlobalPort is copied into
     * a new AccountPortList, so the input is not modified. A null input gives null.
     */
    @Override
    public List<AccountPortList> getPortListFromGlobal(int portId, List<GlobalPort> globalPortList) {
        if (globalPortList == null) return null;

        List<AccountPortList> portList = new ArrayList<AccountPortList>();

        for (GlobalPort port : globalPortList) {

            if (port == null || port.getId() == portId) continue;

            AccountPortList accountPort = portListItemFromPort(port);
            if (port.getCountry() != null) {
                accountPort.setCountryName(port.getCountry().getName());
                accountPort.setCountryFlag(port.getCountry().getFlag());
            }

            portList.add(accountPort);

        }

        return portList;
    }

    /**
     * Maps getPortId to accountPortId and getId to id. When a country is present, its code
     * overwrites the port code set earlier, so the item's code ends up as the country code.
     */
    private AccountPortList portListItemFromPort(GlobalPort port) {
        AccountPortList accountPortList = new AccountPortList();
        accountPortList.setAccountPortId(port.getPortId());
        accountPortList.setCode(port.getCode());
        accountPortList.setId(port.getId());
        accountPortList.setName(port.getName());
        accountPortList.setTimeZone(port.getTimeZone());

        if (port.getCountry() != null) {
            accountPortList.setCountryName(port.getCountry().getName());
            accountPortList.setCountryIsoCode(port.getCountry().getIsoCode());
            accountPortList.setCode(port.getCountry().getCode());
            accountPortList.setCountryFlag(port.getCountry().getFlag());
        }
        return accountPortList;
    }

    /**
     * Builds a PortList with a new country model filled from the item's flat country fields; the
     * country code is taken from the item's own code field.
     */
    @Override
    public PortList convertToPortList(AccountPortList accountPortsListItem) {
        if (accountPortsListItem == null) return null;
        PortList portListItem = new PortList();
        portListItem.setCountry(new PortCountryModel());
        portListItem.setName(accountPortsListItem.getName());
        portListItem.setCode(accountPortsListItem.getCode());
        portListItem.setId(accountPortsListItem.getId());
        portListItem.setTimeZone(accountPortsListItem.getTimeZone());
        portListItem.getCountry().setCode(accountPortsListItem.getCode());
        portListItem.getCountry().setFlag(accountPortsListItem.getCountryFlag());
        portListItem.getCountry().setIsoCode(accountPortsListItem.getCountryIsoCode());
        portListItem.getCountry().setName(accountPortsListItem.getCountryName());
        return portListItem;
    }

    /**
     * Here the country model's code receives the global country's name, and the country name field
     * is left unset.
     */
    @Override
    public PortList convertGlobalPortToPortList(GlobalPort globalPort) {

        if (globalPort == null) return null;

        PortList portListItem = new PortList();
        portListItem.setCountry(new PortCountryModel());
        portListItem.setName(globalPort.getName());
        portListItem.setCode(globalPort.getCode());
        portListItem.setId(globalPort.getId());

        portListItem.setTimeZone(globalPort.getTimeZone());
        portListItem.getCountry().setCode(globalPort.getCountry().getName());
        portListItem.getCountry().setFlag(globalPort.getCountry().getFlag());
        portListItem.getCountry().setIsoCode(globalPort.getCountry().getIsoCode());
        return portListItem;
    }

    @Override
    public void onDestroy() {
        mPortsListingView = null;
    }

    /**
     * Passes the body on only when it is non-null and OkHttp's networkResponse shows the response
     * came from the network and not only from cache. Otherwise nothing is sent to the view, not
     * even hideProgress.
     */
    @Override
    public void onGetPortListingSuccess(Response<GetPortsListResponse> response) {
        if (mPortsListingView != null) {
            GetPortsListResponse getPortsListResponse = response.body();
            if (getPortsListResponse != null && response.raw().networkResponse() != null) {
                mPortsListingView.hideProgress();
                mPortsListingView.onGetPortsList(getPortsListResponse);

            }
        }
    }

    /**
     * Follows the same rule as onGetPortListingSuccess but delivers to onGetGlobalPortsList.
     */
    @Override
    public void onGlobalPortListingSuccess(Response<GetPortsListResponse> response) {
        if (mPortsListingView != null) {
            GetPortsListResponse getPortsListResponse = response.body();
            if (getPortsListResponse != null && response.raw().networkResponse() != null) {
                mPortsListingView.hideProgress();
                mPortsListingView.onGetGlobalPortsList(getPortsListResponse);

            }
        }
    }

    /**
     * Handles failures of both the account and the global listing, since the interactor reports
     * both here. A rejected token requests a refresh; any other code shows the server message.
     */
    @Override
    public void onGetPortListingFailure(DhowberError error) {
        if (mPortsListingView != null) {

            mPortsListingView.hideProgress();
            switch (error.getErrorDetails().getCode()) {
                case APIErrorMessages.INVALID_AUTHENTICATION_TOKEN:
                    mPortsListingView.refreshToken();
                    break;
                default:
                    mPortsListingView.showError(error.getErrorDetails().getMessage());

                    break;
            }
        }


    }
}
