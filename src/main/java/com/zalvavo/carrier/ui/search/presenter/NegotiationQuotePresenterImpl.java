/*
 * Checks the quoted price for the selected trip leg before either sending a negotiation or
 * creating a trip, and turns the interactors' asynchronous results into view calls. The presenter
 * passes itself as listener to both interactors, so negotiation results arrive in
 * onNegotiationApiSuccess or onFailure and trip results arrive in onCreateTripSuccess or
 * onCreateTripFailure. Each path shows progress before the call and hides it in the callback, and
 * an invalid-token error makes the view refresh the token instead of showing a message. After
 * onDestroy clears the view, late callbacks return early. getCreateTripRequest and getPortSegment
 * build a single-segment trip request from the trip form data.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationQuoteInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationQuotePresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiationQuoteView;
import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.zalvavo.carrier.ui.trips.presenter.CreateCargoTripInteractorImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCargoTripInteractor;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.models.NegotiateRespose;
import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.NegotiateRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import java.util.ArrayList;

import retrofit2.Response;

public class NegotiationQuotePresenterImpl implements NegotiationQuotePresenter , NegotiationQuoteInteractor.OnNegotiationApiFinishedListener,  CreateCargoTripInteractor.OnCreateTripListener{

    private final CreateCargoTripInteractor mCreateCargoTripInteractor;
    /**
     * Set to null by onDestroy, so each of the four callbacks tests it before use, because a reply
     * can arrive after the screen is gone.
     */
    private NegotiationQuoteView negotiationQuoteView;
    private NegotiationQuoteInteractor negotiationQuoteInteractorImpl;

    public NegotiationQuotePresenterImpl(NegotiationQuoteView negotiationQuoteView) {
        this.negotiationQuoteView = negotiationQuoteView;
        negotiationQuoteInteractorImpl = new NegotiationQuoteInteractorImpl();
        mCreateCargoTripInteractor = new CreateCargoTripInteractorImpl();
    }

    @Override
    public void createTrip(CreateTripRequest createTripRequest, NegotiateRequest negotiateRequest, int currentTran) {
        // Only an id of exactly 0 is cleared; a null id is left alone, and any other value,
        // including a negative one, is sent unchanged.
        if(createTripRequest.getCaptainId() != null && createTripRequest.getCaptainId() == 0) {
            createTripRequest.setCaptainId(null); //set null so captainId is Skipped in Request
        }

        // The trip is created only when the price for leg currentTran passes isValid; the create
        // request itself is not checked here.
        if(isValid(negotiateRequest, currentTran)) {
            negotiationQuoteView.showProgress();
            mCreateCargoTripInteractor.doCreateTrip(createTripRequest, this);
        }
    }

    @Override
    public void doNegotiation( NegotiateRequest negotiateRequest, int currentTran) {
        if(negotiationQuoteView == null){
            return;
        }
        if(isValid(negotiateRequest, currentTran)) {
            negotiationQuoteView.showProgress();
            negotiationQuoteInteractorImpl.doNegotiation(negotiateRequest, this);
        }
    }

    /**
     * Returns false for a null request without calling the view; otherwise it checks only the
     * price of the getTripDetails entry at index currentTran.
     */
    private boolean isValid(NegotiateRequest negotiateRequest, int currentTran) {

        if(negotiateRequest == null){
            return false;
        }

        boolean isValid = true;

        // The flag passed to onQuoteEmptyError tells the two failures apart: true when no price
        // was entered, false when a price exists but is zero or negative. For example, a price of
        // 0 gives onQuoteEmptyError(false), while a price of 250 passes with no view call.
        if(negotiateRequest.getTripDetails().get(currentTran).getPrice() == null){
            isValid = false;
            if(negotiationQuoteView != null)
                negotiationQuoteView.onQuoteEmptyError(true);
        }else if(negotiateRequest.getTripDetails().get(currentTran).getPrice() <= 0){
            isValid = false;
            if(negotiationQuoteView != null)
                negotiationQuoteView.onQuoteEmptyError(false);
        }

        return isValid;
    }

    @Override
    public void onNegotiationApiSuccess(Response<NegotiateRespose> response) {

        if(negotiationQuoteView == null){
            return;
        }

        // A response with no body hides progress and returns without reporting success.
        if(response.body() == null){
            negotiationQuoteView.hideProgress();
            return;
        }

        negotiationQuoteView.hideProgress();
        negotiationQuoteView.onNegotiationSuccess();
    }

    @Override
    public void onFailure(DhowberError error) {

        if(negotiationQuoteView == null){
            return;
        }
        negotiationQuoteView.hideProgress();
        // The auth-token code leads to refreshToken with no message shown, and every other code
        // shows the server's message text; onCreateTripFailure makes the same choice with the test
        // inverted.
        if(error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) { //special handling of refresh token
            negotiationQuoteView.refreshToken();
        }else{
            negotiationQuoteView.showError(error.getErrorDetails().getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Only the view reference is dropped; callbacks that still arrive afterwards stop at their
        // null check.
        negotiationQuoteView = null;
    }

    /**
     * Builds a request holding only the current segment. The segment always goes to list index 0
     * and keeps getCurrentSegmrnt as its sequence number.
     */
    @Override
    public CreateTripRequest getCreateTripRequest(CreateTripDataModal mCreateTripData) {

        if(mCreateTripData == null){
            return null;
        }

        CreateTripRequest createTripRequest = new CreateTripRequest();

        // On a fresh request the port list has exactly one entry, so the current segment is
        // always written to index 0.
        CreateTripPortListRequest postionCreateTripListRequest = getPortSegment(createTripRequest, 0);
        createTripRequest.setIsChartering(mCreateTripData.isChartering());

        // Captain and vessel ids are set only when those objects exist; a captain id of 0 set here
        // is later cleared by createTrip.
        if(mCreateTripData.getCaptain() != null) {
            createTripRequest.setCaptainId(mCreateTripData.getCaptain().getId());
        }

        if(mCreateTripData.getVesselData() != null) {
            createTripRequest.setVesselId(mCreateTripData.getVesselData().getId());
        }

        if(postionCreateTripListRequest != null){
            //populate only current segment information here
            postionCreateTripListRequest.setCapacity(mCreateTripData.getAvailableCapacity());
            postionCreateTripListRequest.setMaxRatePerTon(mCreateTripData.getMaxRate());
            postionCreateTripListRequest.setMinRatePerTon(mCreateTripData.getMinRate());
            postionCreateTripListRequest.setSequenceNo(mCreateTripData.getCurrentSegmrnt());
            if(mCreateTripData.getSourcePort() != null) {
                postionCreateTripListRequest.setFromPortId(mCreateTripData.getSourcePort().getId());
            }
            if(mCreateTripData.getDestinationPort() != null) {
                postionCreateTripListRequest.setToPortId(mCreateTripData.getDestinationPort().getId());
            }
            postionCreateTripListRequest.setPlannedSourceAvailableDttm(mCreateTripData.getAvailabeDateForCreateTripAPI());
            postionCreateTripListRequest.setPlannedDepartureDateTime(mCreateTripData.getDepartureDateForAPI());
            postionCreateTripListRequest.setPlannedArrivalDateTime(mCreateTripData.getArrivalDateForAPI());
        }
        return createTripRequest;
    }

    /**
     * Creates the port list if it is null and adds one blank segment if it is empty, then returns
     * the entry at index segment, or null when the index is past the end. On a new request,
     * segment 0 returns the blank entry and segment 1 returns null because the list holds one
     * item; a null request gives null.
     */
    public CreateTripPortListRequest getPortSegment(CreateTripRequest createTripRequest, int segment) {
        if(createTripRequest == null){
            return null;
        }
        if(createTripRequest.getPortList() == null){
            createTripRequest.setPortList(new ArrayList<>());
        }
        if(createTripRequest.getPortList().isEmpty()){
            createTripRequest.getPortList().add(new CreateTripPortListRequest());
        }
        if(segment < createTripRequest.getPortList().size())
            return  createTripRequest.getPortList().get(segment);
        else
            return  null;
    }

    @Override
    public void onCreateTripSuccess(Response<CreateTripResponse> response) {

        if(negotiationQuoteView == null){
            return;
        }

        // Progress is hidden whatever the body holds, but onTripCreationSuccess is called only for
        // a non-null body, with its getData value.
        CreateTripResponse createTripResponse = response.body();
        negotiationQuoteView.hideProgress();
        if(createTripResponse != null) {
            negotiationQuoteView.onTripCreationSuccess(createTripResponse.getData());
        }
    }

    @Override
    public void onCreateTripFailure(DhowberError error) {

        if(negotiationQuoteView == null){
            return;
        }

        negotiationQuoteView.hideProgress();
        if(error.getErrorDetails().getCode() != APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) { //special handling of refresh token
            negotiationQuoteView.showError(error.getErrorDetails().getMessage());
        }else{
            negotiationQuoteView.refreshToken();
        }
    }
}
