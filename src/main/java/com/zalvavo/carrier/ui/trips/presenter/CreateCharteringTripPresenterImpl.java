/*
 * Drives the create-chartering-trip screen. It checks the current port segment of a
 * CreateTripRequest locally and reports each failing field to the view. Only a request that passes
 * every check goes to the interactor, whose callbacks come back to this presenter. Results from
 * the captain, vessel, source-port and date pickers arrive as Intent or Bundle extras and reach
 * the view only with a positive id or a non-zero date. The view reference is the shared state:
 * onDestroy clears it, and the callbacks and picker handlers test it for null, so late results are
 * dropped.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCharteringTripInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCharteringTripPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CreateCharteringTripView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class CreateCharteringTripPresenterImpl implements CreateCharteringTripPresenter,
        CreateCharteringTripInteractor.OnCreateTripListener {

    /**
     * Built by the constructor itself, so this presenter always sends trips through
     * CreateCharteringTripInteractorImpl.
     */
    private final CreateCharteringTripInteractor mCreateCharteringTripInteractor;
    /**
     * Not final because onDestroy sets it to null.
     */
    private CreateCharteringTripView mCreateTripView;


    public CreateCharteringTripPresenterImpl(CreateCharteringTripView createTripView) {
        this.mCreateCharteringTripInteractor = new CreateCharteringTripInteractorImpl();
        this.mCreateTripView = createTripView;
    }

    @Override
    public void createTrip(CreateTripRequest createTripRequest, int currentSegment) {


        // Progress is shown before validation, so the invalid branch below must hide it again.
        if (mCreateTripView != null) mCreateTripView.showProgress();

        // a captain id of 0 means no captain was chosen
        if (createTripRequest.getCaptainId() != null && createTripRequest.getCaptainId() == 0) {
            createTripRequest.setCaptainId(null);
        }

        // This presenter is passed as the listener, so the network result returns through
        // onCreateTripSuccess or onCreateTripFailure.
        if (isValid(createTripRequest, currentSegment))
            mCreateCharteringTripInteractor.doCreateTrip(createTripRequest, this);
        else {
            mCreateTripView.hideProgress();
        }


    }

    /**
     * Does the same captain normalisation and segment checks as createTrip and also requires a
     * planned date. A valid request is handed back to the view through onValidNegotiateCreateTrip
     * instead of being sent to the server.
     */
    @Override
    public void validateNegotiateTrip(CreateTripRequest createTripRequest, int currentSegment, Date plannedAvailableDate) {
        if (createTripRequest.getCaptainId() != null && createTripRequest.getCaptainId() == 0) {
            createTripRequest.setCaptainId(null);
        }

        if (isNegotiateValid(createTripRequest, currentSegment, plannedAvailableDate))
            mCreateTripView.onValidNegotiateCreateTrip(createTripRequest);
        else {
            mCreateTripView.hideProgress();
        }


    }

    /**
     * Returns early when isValid fails, so the missing-date error is reported only once the
     * segment fields pass. A null plannedAvailableDate then yields onCargoDateError(0).
     */
    private boolean isNegotiateValid(CreateTripRequest createTripRequest, int currentSegment, Date plannedAvailableDate) {
        boolean isValid = isValid(createTripRequest, currentSegment);
        if (!isValid)
            return false;

        if (plannedAvailableDate == null) {
            isValid = false;
            if (mCreateTripView != null) {
                mCreateTripView.onCargoDateError(0);
            }
        }

        return isValid;
    }

    /**
     * Checks only the segment at currentSegment plus the vessel id. No check returns early, so the
     * view receives every field error in one pass. The first argument of onRateError picks the
     * case: 1 for a missing maximum, 0 for a missing minimum, 2 when the maximum is below the
     * minimum. For example, min 50 and max 40 gives only code 2, while both missing gives codes 1
     * and 0.
     */
    private boolean isValid(CreateTripRequest createTripRequest, int currentSegment) {
        boolean isValid = true;
        // A null request, a missing or empty port list, or a detached view fails without reporting
        // any field error.
        if (createTripRequest == null
                || createTripRequest.getPortList() == null
                || createTripRequest.getPortList().isEmpty()
                || mCreateTripView == null) {
            return false;
        }

        if (createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() == null) {
            isValid = false;
            mCreateTripView.onRateError(1, null);
        }


        if (createTripRequest.getPortList().get(currentSegment).getMinRatePerTon() == null) {
            isValid = false;
            mCreateTripView.onRateError(0, null);
        } else if (createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() != null &&
                createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() <
                        createTripRequest.getPortList().get(currentSegment).getMinRatePerTon()) {
            isValid = false;
            mCreateTripView.onRateError(2, null);
        }

        if (TextUtils.isEmpty(createTripRequest.
                getPortList().get(currentSegment).getPlannedSourceAvailableDttm())) {
            isValid = false;
            mCreateTripView.onDateError(0, "");
        }


        // Port ids and the vessel id count as unset when zero or negative.
        if (createTripRequest.
                getPortList().get(currentSegment).getFromPortId() <= 0) {
            isValid = false;
            mCreateTripView.onSourcePortError(true);
        }


        if (createTripRequest.getVesselId() <= 0) {
            isValid = false;
            // The true flag marks a locally found error; the server vessel error in
            // onCreateTripFailure passes false with the server message instead.
            mCreateTripView.onVesselError(true, null);
        }

        return isValid;
    }


    @Override
    public void onDestroy() {
        mCreateTripView = null;
    }

    /**
     * Returns a new empty request on every call, so the presenter keeps no request state of its
     * own.
     */
    @Override
    public CreateTripRequest getCreteTripRequest() {
        return new CreateTripRequest();
    }

    /**
     * Ensures the request has a port list with at least one segment, storing a new empty first
     * segment in the request if needed. It then returns the segment at currentSegment, or null
     * when the index is past the end. For example, an empty request with currentSegment 0 gains
     * one segment, which is returned; with currentSegment 1 the segment is still added but null
     * comes back.
     */
    @Override
    public CreateTripPortListRequest getPortSegment(CreateTripRequest createTripRequest, int currentSegment) {

        if (createTripRequest == null) return null;
        if (createTripRequest.getPortList() == null)
            createTripRequest.setPortList(new ArrayList<>());
        if (createTripRequest.getPortList().isEmpty()) {
            CreateTripPortListRequest createTripPortListRequest = new CreateTripPortListRequest();
            createTripRequest.getPortList().add(createTripPortListRequest);
        }
        if (currentSegment < createTripRequest.getPortList().size())
            return createTripRequest.getPortList().get(currentSegment);
        else
            return null;
    }

    @Override
    public int getDestinationPortId(CreateTripRequest createTripRequest, int currentSegment) {
        CreateTripPortListRequest portSegment = getPortSegment(createTripRequest, currentSegment);
        // 0 stands for no segment, the same value isValid treats as an unset port.
        if (portSegment == null) return 0;
        return portSegment.getToPortId();
    }

    @Override
    public int getSourcePortId(CreateTripRequest createTripRequest, int currentSegment) {
        CreateTripPortListRequest portSegment = getPortSegment(createTripRequest, currentSegment);
        if (portSegment == null) return 0;
        return portSegment.getFromPortId();
    }

    /**
     * Forwards the captain chosen on the listing screen; a missing or non-positive captain_id
     * leaves the view untouched.
     */
    @Override
    public void handleCaptainListingResult(Intent data) {
        if (data != null && data.getExtras() != null) {
            String nameResult = data.getStringExtra("captain_name");
            int captainId = data.getIntExtra("captain_id", 0);
            String picUrl = data.getStringExtra("captain_url");
            if (captainId > 0 && mCreateTripView != null) {
                mCreateTripView.setCaptainDetails(captainId, nameResult, picUrl);
            }
        }
    }

    /**
     * Reads the vessel extras, including the scheduled dates as a raw List, and forwards them only
     * when vessel_id is positive. setUpData reuses this for its bundle.
     */
    @Override
    public void handleVesselListingResult(Bundle data) {
        if (data != null) {


            String vessel_name = data.getString("vessel_name");
            int vessel_id = data.getInt("vessel_id", 0);
            String vessel_url = data.getString("vessel_url");
            List scheduledDates = (List) data.getSerializable("vessel_scheduled_dates");
            long tonnage = data.getLong("vessel_capacity");
            float rating = data.getFloat("vessel_rating");

            if (vessel_id > 0 && mCreateTripView != null) {
                mCreateTripView.setVesselDetails(vessel_id, vessel_name, vessel_url, scheduledDates, tonnage, rating);
            }
        }
    }

    @Override
    public void handleSourcePortListingResult(Bundle data) {
        if (data != null) {
            String nameResult = data.getString("source_port_name");
            String picUrl = data.getString("country_name");
            int id = data.getInt("source_port_id", 0);
            String countryUrl = data.getString("source_port_url");
            // The value read from country_name goes in as the last argument of
            // setSourcePortDetails, and source_port_url goes in as the third.
            if (id > 0 && mCreateTripView != null) {
                mCreateTripView.setSourcePortDetails(id, nameResult, countryUrl, picUrl);
            }
        }
    }

    /**
     * DATE_1 carries the date as epoch milliseconds. In the negotiate workflow, a yyyy-MM-dd
     * string from the bundle replaces it when present. A result of 0 means no date, and nothing
     * reaches the view; otherwise the view gets both a Date and a dd/MM/yyyy display string.
     */
    @Override
    public void handlePlannedAvailableDateResult(Bundle data, String workFlow) {
        if (data != null) {
            long sourceAvailableDate = data.getLong("DATE_1", 0);

            if (workFlow != null && workFlow.equals("negotiate")) {
                String date = data.getString("");
                if (date != null) {
                    sourceAvailableDate = Utils.getConvertedDateToMilliSeconds("yyyy-MM-dd", null, data.getString(""));
                }
            }

            if (sourceAvailableDate != 0 && mCreateTripView != null) {

                Calendar sourceAvailableCalendar = Calendar.getInstance();
                sourceAvailableCalendar.setTimeInMillis(sourceAvailableDate);
                String displayDate = Utils.formatDate(sourceAvailableDate, "dd/MM/yyyy", null);


                mCreateTripView.setPlannedAvailableDate(sourceAvailableCalendar.getTime(), displayDate);
            }
        }
    }

    @Override
    public void setUpData(Bundle data) {
        if (data != null) {
            handleVesselListingResult(data);
        }
    }

    @Override
    public String getConvertedDate(Date date) {
        if (date == null) return null;
        // The clone keeps the caller's Date object out of setTimeToStartOfTheDay. The result is
        // the start of that day formatted as yyyy-MM-dd'T'HH:mm:ss.
        return Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss", null, Utils.setTimeToStartOfTheDay((Date) date.clone()));
    }


    // create trip interactor listener

    @Override
    public void onCreateTripSuccess(Response<CreateTripResponse> response) {
        if (mCreateTripView != null) {
            // A null body only hides the progress indicator.
            CreateTripResponse createTripResponse = response.body();
            mCreateTripView.hideProgress();
            if (createTripResponse != null) {
                mCreateTripView.onTripCreationSuccess(createTripResponse.getData());
            }
        }
    }

    @Override
    public void onCreateTripFailure(DhowberError error) {
        if (mCreateTripView != null) {
            // Progress is hidden before the error code is inspected, so every branch leaves the
            // indicator off.
            mCreateTripView.hideProgress();
            switch (error.getErrorDetails().getCode()) {

                // A rejected token asks the view to refresh it instead of showing a message.
                case APIErrorMessages.INVALID_AUTHENTICATION_TOKEN:
                    mCreateTripView.refreshToken();
                    break;

                // These server codes send the server message to the matching field error. The rate
                // and date handlers receive the server code itself as their case, apart from the
                // small local codes used by isValid.
                case 1144:
                    mCreateTripView.onVesselError(false, error.getErrorDetails().getMessage());
                    break;

                case 1159:
                    mCreateTripView.onCaptainError(false, error.getErrorDetails().getMessage());
                    break;

                case 1157:
                    mCreateTripView.onRateError(1157, error.getErrorDetails().getMessage());
                    break;

                case 2032:
                    mCreateTripView.onDateError(2032, error.getErrorDetails().getMessage());
                    break;

                default:
                    mCreateTripView.showError(error.getErrorDetails().getMessage());
                    break;
            }
        }
    }
}
