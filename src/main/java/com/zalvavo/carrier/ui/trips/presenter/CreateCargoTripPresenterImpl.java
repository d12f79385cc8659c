/*
 * Validates trip-creation input, sends the request, and routes outcomes back to a create-trip
 * view. createTrip normalises the captain id, checks the selected port segment and vessel, and
 * only then passes the request to the interactor. Errors from that call are mapped to
 * field-specific view callbacks. validateNegotiateTrip adds date and weight checks and, on
 * success, hands the request back to the view without sending it. The handle* methods unpack
 * results returned from picker screens, and the getters create or read port segments inside the
 * request.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCargoTripInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCargoTripPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CreateCargoTripView;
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

public class CreateCargoTripPresenterImpl implements CreateCargoTripPresenter, CreateCargoTripInteractor.OnCreateTripListener {

    /**
     * Set to null by onDestroy. Most paths check it before use so that callbacks arriving after
     * teardown are ignored.
     */
    private CreateCargoTripView mCreateTripView;
    private final CreateCargoTripInteractor mCreateCargoTripInteractor;

    public CreateCargoTripPresenterImpl(CreateCargoTripView createTripView) {
        mCreateTripView = createTripView;
        mCreateCargoTripInteractor = new CreateCargoTripInteractorImpl();
    }

    @Override
    public void createTrip(CreateTripRequest createTripRequest, int currentSegment) {
        if (mCreateTripView != null) {
            mCreateTripView.showProgress();
        }
        // A captain id of 0 means no captain was chosen, so it is sent as null.
        if (createTripRequest.getCaptainId() != null && createTripRequest.getCaptainId() == 0) {
            createTripRequest.setCaptainId(null);
        }
        if (isValid(createTripRequest, currentSegment)) {
            mCreateCargoTripInteractor.doCreateTrip(createTripRequest, this);
        } else if (mCreateTripView != null) {
            // Progress is hidden here because no network call was started. The failing checks have
            // already reported their errors to the view.
            mCreateTripView.hideProgress();
        }
    }

    /**
     * Does not show progress or send anything. When every check passes, the request goes back to
     * the view through onValidNegotiateCreateTrip.
     */
    @Override
    public void validateNegotiateTrip(CreateTripRequest createTripRequest, int currentSegment, Date availabeDate, Date departureDate,
                                      Date arrivalDate, Date departureVesselDate, Date arivalVesselDate, double cargoWeight, long vesselCapacity) {
        if (createTripRequest.getCaptainId() != null && createTripRequest.getCaptainId() == 0) {
            createTripRequest.setCaptainId(null);
        }
        if (isNegotiateValid(createTripRequest, currentSegment, availabeDate, departureDate, arrivalDate, departureVesselDate, arivalVesselDate, cargoWeight, vesselCapacity)) {
            mCreateTripView.onValidNegotiateCreateTrip(createTripRequest);
        }
    }

    /**
     * Stops at the first step if the basic segment checks fail. After that, each date and weight
     * check reports its own error and clears the flag, so several errors can be shown in one pass.
     * The error codes are: 0 for a missing available date, 1 for a missing departure date, 2 for a
     * missing arrival date or a vessel departure before the available date, 3 for a vessel
     * departure later than the cargo departure, and 4 for a cargo arrival after the vessel
     * arrival.
     */
    private boolean isNegotiateValid(CreateTripRequest createTripRequest, int currentSegment, Date availabeDate, Date departureDate,
                                     Date arrivalDate, Date departureVesselDate, Date arivalVesselDate, double cargoWeight, long vesselCapacity) {
        boolean isValid = isValid(createTripRequest, currentSegment);
        if (!isValid) {
            return false;
        }
        if (availabeDate == null) {
            mCreateTripView.onCargoDateError(0);
            return false;
        }
        // The available date is cut to the start of its day, so a vessel departing any time on
        // that same day still counts as not earlier.
        availabeDate = Utils.setTimeToStartOfTheDay(availabeDate);
        if (departureVesselDate != null && availabeDate != null && departureVesselDate.compareTo(availabeDate) < 0) {
            mCreateTripView.onCargoDateError(2);
            isValid = false;
        }
        if (departureDate == null) {
            mCreateTripView.onCargoDateError(1);
            isValid = false;
        } else {
            departureDate = Utils.setTimeToStartOfTheDay(departureDate);
        }
        // The vessel departure is cloned before being cut to the start of its day, so the
        // normalisation works on a copy. For example, a vessel leaving at 15:00 on the 12th
        // becomes 00:00 on the 12th. Compared with a cargo departure on the 11th, that gives a
        // positive result and raises error 3.
        if (departureVesselDate != null && departureDate != null && Utils.setTimeToStartOfTheDay((Date) departureVesselDate.clone()).compareTo(departureDate) > 0) {
            mCreateTripView.onCargoDateError(3);
            isValid = false;
        }
        if (arrivalDate == null) {
            mCreateTripView.onCargoDateError(2);
            isValid = false;
        } else {
            arrivalDate = Utils.setTimeToStartOfTheDay(arrivalDate);
        }
        // The vessel arrival keeps its time of day while the cargo arrival is cut to midnight. A
        // cargo arrival on the 20th therefore passes against a vessel arriving at 18:00 on the
        // 20th, but the 21st fails with error 4.
        if (arivalVesselDate != null && arrivalDate != null && arrivalDate.compareTo(arivalVesselDate) > 0) {
            mCreateTripView.onCargoDateError(4);
            isValid = false;
        }
        // The cargo weight is compared directly with the vessel capacity, with no unit conversion.
        if (cargoWeight > vesselCapacity) {
            mCreateTripView.onCargoWeightError();
            isValid = false;
        }
        return isValid;
    }

    /**
     * A null or empty port list returns false without telling the view. currentSegment must be
     * below the list size, or get throws IndexOutOfBoundsException. Every failing check reports to
     * the view, and all of them run, so all field errors show at once.
     */
    private boolean isValid(CreateTripRequest createTripRequest, int currentSegment) {
        if (createTripRequest == null || createTripRequest.getPortList() == null || createTripRequest.getPortList().isEmpty()) {
            return false;
        }
        if (mCreateTripView != null) {
            boolean isValid = true;

            // Rate codes: 1 for a missing maximum, 0 for a missing minimum, and 2 when the maximum
            // is below the minimum. For example, a minimum of 50 and a maximum of 40 gives code 2.
            // The comparison runs only when both rates are present.
            if (createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() == null) {
                mCreateTripView.onRateError(1, null);
                isValid = false;
            }

            if (createTripRequest.getPortList().get(currentSegment).getMinRatePerTon() == null) {
                mCreateTripView.onRateError(0, null);
                isValid = false;
            } else if (createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() != null && createTripRequest.getPortList().get(currentSegment).getMaxRatePerTon() < createTripRequest.getPortList().get(currentSegment).getMinRatePerTon()) {
                mCreateTripView.onRateError(2, null);
                isValid = false;
            }

            // Missing dates are reported but do not block the trip
            if (TextUtils.isEmpty(createTripRequest.getPortList().get(currentSegment).getPlannedArrivalDateTime())) {
                mCreateTripView.onDateError(2, "");
            }

            // A destination id of 0 or less means no port was picked. The same callback is used
            // with false when the source and destination ports match.
            if (createTripRequest.getPortList().get(currentSegment).getToPortId() <= 0) {
                mCreateTripView.onDestinationPortError(true);
                isValid = false;
            }

            if (TextUtils.isEmpty(createTripRequest.getPortList().get(currentSegment).getPlannedDepartureDateTime())) {
                mCreateTripView.onDateError(1, "");
            }

            if (TextUtils.isEmpty(createTripRequest.getPortList().get(currentSegment).getPlannedSourceAvailableDttm())) {
                mCreateTripView.onDateError(0, "");
            }
            if (createTripRequest.getPortList().get(currentSegment).getFromPortId() <= 0) {
                mCreateTripView.onSourcePortError(true);
                isValid = false;
            } else if (createTripRequest.getPortList().get(currentSegment).getFromPortId() == createTripRequest.getPortList().get(currentSegment).getToPortId()) {
                mCreateTripView.onDestinationPortError(false);
                isValid = false;
            }

            // The vessel is checked once per request, not per segment.
            if (createTripRequest.getVesselId() <= 0) {
                mCreateTripView.onVesselError(true, null);
                isValid = false;
            }
            return isValid;
        }
        // With no view attached there is nowhere to report errors, so the request is treated as
        // invalid.
        return false;
    }

    @Override
    public void onDestroy() {
        this.mCreateTripView = null;
    }

    @Override
    public CreateTripRequest getCreteTripRequest() {

        return new CreateTripRequest();
    }

    @Override
    public CreateTripPortListRequest getPortSegment(CreateTripRequest createTripRequest, int segmentIndex) {
        if (createTripRequest == null) {
            return null;
        } else {
            if (createTripRequest.getPortList() == null) {
                createTripRequest.setPortList(new ArrayList<>());
            }

            if (createTripRequest.getPortList().isEmpty()) {
                CreateTripPortListRequest CreateTripPortListRequest = new CreateTripPortListRequest();
                createTripRequest.getPortList().add(CreateTripPortListRequest);
            }

            if (segmentIndex < createTripRequest.getPortList().size()) {
                return (createTripRequest.getPortList().get(segmentIndex));
            }
        }
        return null;
    }

    @Override
    public int getDestinationPortId(CreateTripRequest createTripRequest, int segmentIndex) {
        CreateTripPortListRequest CreateTripPortListRequest = getPortSegment(createTripRequest, segmentIndex);
        if (CreateTripPortListRequest == null) {
            return 0;
        } else {
            return CreateTripPortListRequest.getToPortId();
        }
    }

    @Override
    public int getSourcePortId(CreateTripRequest createTripRequest, int segmentIndex) {
        CreateTripPortListRequest CreateTripPortListRequest = getPortSegment(createTripRequest, segmentIndex);
        if (CreateTripPortListRequest == null) {
            return 0;
        } else {
            return CreateTripPortListRequest.getFromPortId();
        }
    }

    @Override
    public void handleCaptainListingResult(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String name = intent.getStringExtra("captain_name");
            int id = intent.getIntExtra("captain_id", 0);
            String url = intent.getStringExtra("captain_url");
            if (id > 0 && mCreateTripView != null) {
                mCreateTripView.setCaptainDetails(id, name, url);
            }
        }
    }

    @Override
    public void handleVesselListingResult(Bundle bundle) {
        if (bundle != null) {
            String name = bundle.getString("vessel_name");
            int id = bundle.getInt("vessel_id", 0);
            String url = bundle.getString("vessel_url");
            float availableSlots = bundle.getFloat("vessel_capacity_in_kg");
            long capacity = bundle.getLong("vessel_capacity");
            float rating = bundle.getFloat("vessel_rating");
            List scheduledDates = (List) bundle.getSerializable("vessel_scheduled_dates");
            if (id > 0 && mCreateTripView != null) {
                mCreateTripView.setVesselDetails(id, name, url, scheduledDates, availableSlots, capacity, rating);
            }
        }
    }

    @Override
    public void handleSourcePortListingResult(Bundle bundle) {
        if (bundle != null) {
            String name = bundle.getString("source_port_name");
            // The value passed to the view as locode is read from the "country_name" key.
            String locode = bundle.getString("country_name");
            int id = bundle.getInt("source_port_id", 0);
            String url = bundle.getString("source_port_url");
            if (id > 0 && mCreateTripView != null) {
                mCreateTripView.setSourcePortDetails(id, name, url, locode);
            }
        }
    }

    @Override
    public void handleDestinationPortListingResult(Bundle bundle) {
        if (bundle != null) {
            String name = bundle.getString("destination_port_name");
            String locode = bundle.getString("country_name");
            int id = bundle.getInt("destination_port_id", 0);
            String url = bundle.getString("destination_port_url");
            if (id > 0 && mCreateTripView != null) {
                mCreateTripView.setDestinationPortDetails(id, name, url, locode);
            }
        }
    }

    @Override
    public void handleDateResult(Bundle bundle) {
        if (bundle != null) {
            long firstDate = bundle.getLong("DATE_1", 0);
            long secondDate = bundle.getLong("DATE_2", 0);
            long thirdDate = bundle.getLong("DATE_3", 0);
            if (firstDate != 0 && mCreateTripView != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(firstDate);
                String date = Utils.formatDate(firstDate, "dd/MM/yyyy", null);
                mCreateTripView.setSourceAvailableDate(cal.getTime(), date);
            }
            if (secondDate != 0 && mCreateTripView != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(secondDate);
                String date = Utils.formatDate(secondDate, "dd/MM/yyyy", null);
                mCreateTripView.setDepartureDate(cal.getTime(), date);
            }
            if (thirdDate != 0 && mCreateTripView != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(thirdDate);
                String date = Utils.formatDate(thirdDate, "dd/MM/yyyy", null);
                mCreateTripView.setArrivalDate(cal.getTime(), date);
            }
        }
    }

    @Override
    public void setUpData(Bundle intent) {
        if (intent != null) {
            handleVesselListingResult(intent);
        }
    }

    @Override
    public String getConvertedDate(Date date) {
        if (date == null) {
            return null;
        }

        return Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss", null, Utils.setTimeToStartOfTheDay((Date) date.clone()));
    }

    @Override
    public void onCreateTripSuccess(Response<CreateTripResponse> tripData) {
        if (mCreateTripView != null) {
            CreateTripResponse response = tripData.body();
            // An empty body only hides the progress indicator.
            mCreateTripView.hideProgress();
            if (response != null) {
                mCreateTripView.onTripCreationSuccess(response.getData());
            }
        }
    }

    @Override
    public void onCreateTripFailure(DhowberError error) {
        if (mCreateTripView != null) {
            mCreateTripView.hideProgress();
            // Known server codes are sent to the matching field's error callback along with the
            // server message. Code 1157 is passed through as the rate error code, alongside the 0
            // to 2 codes that isValid uses. Any other code falls back to a generic error display.
            switch (error.getErrorDetails().getCode()) {
                case APIErrorMessages.INVALID_AUTHENTICATION_TOKEN:
                    mCreateTripView.refreshToken();
                    break;

                case 1144:
                    mCreateTripView.onVesselError(false, error.getErrorDetails().getMessage());
                    break;

                case 1159:
                    mCreateTripView.onCaptainError(false, error.getErrorDetails().getMessage());
                    break;

                case 1157:  //invalid min/max Rate
                    mCreateTripView.onRateError(1157, error.getErrorDetails().getMessage());
                    break;

                default:
                    mCreateTripView.showError(error.getErrorDetails().getMessage());

            }

        }
    }
}
