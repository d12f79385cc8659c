/*
 * Presents the edit-trip screen. validateCredentials shows progress and sends the edit through
 * EditTripInteractorImpl, whose success and failure callbacks return here and update the view. It
 * also turns date-picker and destination-port picker results into view calls. onDestroy clears the
 * view reference, and every path that touches the view checks it for null, so a response arriving
 * after the screen is gone is ignored.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import android.content.Intent;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.EditTripInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.EditTripPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.EditTripView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.EditTripResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.utils.Utils;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class EditTripPresenterImpl implements EditTripPresenter, EditTripInteractor.OnEditTripListener {

    private EditTripView editTripView;
    private final EditTripInteractor editTripInteractorImpl;

    public EditTripPresenterImpl(EditTripView editTripView) {
        this.editTripView = editTripView;
        this.editTripInteractorImpl =  new EditTripInteractorImpl();
    }

    /**
     * Makes no field checks. It shows progress and sends the edit, and does nothing once the view
     * is detached.
     */
    @Override
    public void validateCredentials(int trip_id, EditTripRequest editTripRequest) {
        if (editTripView != null) {
            editTripView.showProgress();
            editTripInteractorImpl.doEditTrip(trip_id, editTripRequest,this);
        }
    }

    @Override
    public void onDestroy() {
        editTripView=null;
    }

    @Override
    public void onEditTripSuccess(Response<EditTripResponse> response) {
        // A null body only hides the progress indicator.
        if (editTripView != null)
        {
            EditTripResponse  editTripResponse = response.body();
            if (editTripResponse != null)
            {
                editTripView.hideProgress();
                editTripView.onEditTripSuccessDetails();
            }
            else
            {
                editTripView.hideProgress();
            }
        }
    }

    @Override
    public void onEditTripFailure(DhowberError error) {

        if (editTripView != null) {

            editTripView.hideProgress();
            // A rejected token triggers a refresh and TRIP_CANCELLATION_INVALID gets its own
            // popup; any other code shows the server message.
            switch (error.getErrorDetails().getCode()) {
                case APIErrorMessages.INVALID_AUTHENTICATION_TOKEN:
                    editTripView.refreshToken();
                    break;
                    case APIErrorMessages.TRIP_CANCELLATION_INVALID:
                        editTripView.showCancellationErrorPopup();
                        break;
                default:
                    editTripView.showError(error.getErrorDetails().getMessage());

                    break;
            }
        }
    }

    /**
     * DATE_1, DATE_2 and DATE_3 hold the source-available, departure and arrival dates as epoch
     * milliseconds. Each is handled on its own, so a 0 or missing extra skips only that date. Each
     * date that is set reaches the view as a Date plus a dd/MM/yyyy display string.
     */
    @Override
    public void handleDateResult(Intent data) {
        if (data != null&&data.getExtras()!=null){
            long sourceAvailableDate = data.getLongExtra("DATE_1",0);
            long departureDate = data.getLongExtra("DATE_2", 0);
            long arrivalDate = data.getLongExtra("DATE_3", 0);

            if (sourceAvailableDate !=0&&editTripView!=null){

                Calendar sourceAvailableCalendar = Calendar.getInstance();
                sourceAvailableCalendar.setTimeInMillis(sourceAvailableDate);
                String displayDate= Utils.formatDate(sourceAvailableDate,"dd/MM/yyyy", null);


                editTripView.setSourceAvailableDate(sourceAvailableCalendar.getTime(), displayDate);
            }
            if (departureDate != 0 && editTripView != null) {

                Calendar ddCalendar = Calendar.getInstance();
                ddCalendar.setTimeInMillis(departureDate);
                String displayDate = Utils.formatDate(departureDate, "dd/MM/yyyy", null);


                editTripView.setDepartureDate(ddCalendar.getTime(), displayDate);
            }
            if (arrivalDate != 0 && editTripView != null) {

                Calendar adCalendar = Calendar.getInstance();
                adCalendar.setTimeInMillis(arrivalDate);
                String displayDate = Utils.formatDate(arrivalDate, "dd/MM/yyyy", null);


                editTripView.setArrivalDate(adCalendar.getTime(), displayDate);
            }

        }
    }

    /**
     * The destination result is read from the source_port_* extras and forwarded only for a
     * positive id.
     */
    @Override
    public void handleDestinationPortListingResult(Intent data) {

        if (data != null && data.getExtras() != null) {
            String nameResult = data.getStringExtra("source_port_name");
            int id = data.getIntExtra("source_port_id", 0);
            String countryUrl = data.getStringExtra("source_port_url");
            if (id > 0 && editTripView != null) {
                editTripView.setDestinationPortDetails(id, nameResult, countryUrl);
            }
        }

    }

    /**
     * Same conversion as in the chartering presenter: the start of the day as
     * yyyy-MM-dd'T'HH:mm:ss, or null for null.
     */
    @Override
    public String getConvertedDate(Date date) {
        if(date == null)  return null;
        return Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss",null, Utils.setTimeToStartOfTheDay((Date)date.clone()));
    }
}
