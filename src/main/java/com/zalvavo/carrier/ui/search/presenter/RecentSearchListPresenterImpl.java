/*
 * Loads and deletes recent searches of type "cargo" through RecentSearchListInteractorImpl, and
 * turns a chosen history entry into a result Intent. Load and delete both show progress; the
 * presenter, registered as listener for both, then hides it and passes a non-null body to the
 * view, while failures share one onFailure. prepareResultIntent writes the same extra keys that
 * SearchCargoPresenterImpl and SearchCharteringPresenterImpl read back, and it sends past dates as
 * 0 so those presenters skip them. onDestroy clears the view, and each callback checks for that.
 */
package com.zalvavo.carrier.ui.search.presenter;

import android.content.Intent;

import com.zalvavo.carrier.ui.search.presenter.interfaces.RecentSearchListInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.RecentSearchListPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.RecentSearchListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.RecentSearchHistoryModel;
import com.solvavex.core.api.models.RecentSearchListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.utils.Utils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class RecentSearchListPresenterImpl  implements RecentSearchListPresenter,RecentSearchListInteractor.OnGetRecentSearchListApiFinishedListener,RecentSearchListInteractor.OnDeleteRecentSearchesApiFinishedListener{

    private static final String DATE = "DATE" ;
    private RecentSearchListView recentSearchListView ;
    private RecentSearchListInteractor recentSearchListInteractor ;
    /**
     * Extra key for the chartering flag in the Intent built by prepareResultIntent.
     */
    public static final String IS_CHARTERING = "is_chartering" ;

    public RecentSearchListPresenterImpl(RecentSearchListView recentSearchListView) {
        this.recentSearchListView = recentSearchListView;
        recentSearchListInteractor = new RecentSearchListInteractorImpl();
    }

    @Override
    public void getRecentSearchList() {
        if(recentSearchListView != null){
            recentSearchListView.showProgress();
            // The search type is fixed to "cargo" for both listing and deleting.
            recentSearchListInteractor.getRecentSearchList("cargo",this);
        }
    }

    @Override
    public void onDestroy() {
        recentSearchListView = null ;
    }

    @Override
    public void deleteRecentSearchList(String items) {
        if(recentSearchListView != null){
            recentSearchListView.showProgress();
            recentSearchListInteractor.deleteSearchResults(items,"cargo",this);
        }

    }

    /**
     * A date counts as valid when it lies after the current moment or falls on today's calendar
     * day. Both sides are formatted as dd/MM/yyyy and compared as text, so an earlier time today
     * still passes while any moment yesterday fails.
     */
    private boolean validDateFromCalendar(long milliSeconds) {
        Date now = new Date();
        long rightNow = now.getTime();
        if(milliSeconds > rightNow) {//If user has selected future date then it is valid date
            return true;
        }
        String today = Utils.formatDate(rightNow, "dd/MM/yyyy", null); //get current date
        String selectedDate = Utils.formatDate(milliSeconds, "dd/MM/yyyy", null);
        return today.equalsIgnoreCase(selectedDate);
    }

    @Override
    public Intent prepareResultIntent(RecentSearchHistoryModel recentSearchHistoryModel){
        Intent returnIntent = new Intent();

        // An absent date is written as 0, and a parsed date also becomes 0 when it lies before
        // today. The search presenters' handleDateResult ignores 0, so such a date leaves that
        // form field unchanged.
        if(recentSearchHistoryModel.getAvailableAtSourceDate() != null){
            returnIntent.putExtra("DATE_1", dateInMilliFromString(recentSearchHistoryModel.getAvailableAtSourceDate()));
        }else{
            returnIntent.putExtra("DATE_1", 0);
        }

        if(recentSearchHistoryModel.getDepartureFromSourceDate() != null){
            returnIntent.putExtra("DATE_2",dateInMilliFromString(recentSearchHistoryModel.getDepartureFromSourceDate()));
        }else{
            returnIntent.putExtra("DATE_2", 0);
        }

        if(recentSearchHistoryModel.getArrivalAtDestinationDate() != null){
            returnIntent.putExtra("DATE_3",dateInMilliFromString(recentSearchHistoryModel.getArrivalAtDestinationDate()));
        }else{
            returnIntent.putExtra("DATE_3", 0);
        }

        // Name and id are added only when the port exists, and flag and country only when its
        // country also exists; a missing id reads back as 0, which the readers' id > 0 test skips.
        PortModel sourcePort = recentSearchHistoryModel.getSource();
        if(sourcePort != null) {
            returnIntent.putExtra("source_port_name", sourcePort.getName());
            returnIntent.putExtra("source_port_id", sourcePort.getId());
            if (sourcePort.getCountry() != null ) {
                returnIntent.putExtra("source_port_url", sourcePort.getCountry().getFlag());
                returnIntent.putExtra("source_port_country", sourcePort.getCountry().getName());
            }
        }

        PortModel destinationPort = recentSearchHistoryModel.getDestination();
        if(destinationPort != null) {
            returnIntent.putExtra("destination_port_name", destinationPort.getName());
            returnIntent.putExtra("destination_port_id", destinationPort.getId());
            if (destinationPort.getCountry() != null ) {
                returnIntent.putExtra("destination_port_url", destinationPort.getCountry().getFlag());
                returnIntent.putExtra("destination_port_country", destinationPort.getCountry().getName());
            }
        }

        returnIntent.putExtra(IS_CHARTERING, recentSearchHistoryModel.getIsChartering());

        return returnIntent;
    }

    /**
     * Joins the history ids in Arrays.toString form, so ids 12 and 15 give "[12, 15]" and an empty
     * selection gives "[]". The result is the items argument for deleteRecentSearchList.
     */
    @Override
    public String createStringArrayForAPI(List<RecentSearchHistoryModel> selectedItems) {

        String[] itemsForRemoval = new String[selectedItems.size()];
        for (int i = 0 ; i< selectedItems.size(); i++){
            itemsForRemoval[i] = String.valueOf(selectedItems.get(i).getHistoryId());
        }

        return Arrays.toString(itemsForRemoval);

    }

    /**
     * Hands the timestamp and patterns to Utils and takes the milliseconds of the returned Date,
     * replacing them with 0 when validDateFromCalendar finds the date before today.
     */
    private long dateInMilliFromString(String date) {

        String INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        String OUTPUT_FORMAT = "dd/MM/yyyy";

        Date date1 = Utils.getConvertedDateStringToMilliSeconds(INPUT_FORMAT,OUTPUT_FORMAT,null,date);//convert system date format to app date format
        long milliSeconds = date1.getTime();
        if (!validDateFromCalendar(milliSeconds)){
            milliSeconds = 0;
        }
        return milliSeconds;
    }

    /**
     * Progress is hidden for every reply while the view exists, but the view gets the list only
     * when the body is non-null.
     */
    @Override
    public void onGetRecentSearchListApiSuccess(Response<RecentSearchListResponse> response) {

        if(recentSearchListView != null){
            recentSearchListView.hideProgress();
            RecentSearchListResponse recentSearchListResponse = response.body();
            if(recentSearchListResponse != null){
                recentSearchListView.onGetRecentSearchList(recentSearchListResponse);
            }
        }
    }


    @Override
    public void OnDeleteRecentSearchesApiSuccess(Response<RecentSearchListResponse> response) {

        if(recentSearchListView != null){
            recentSearchListView.hideProgress();
            RecentSearchListResponse recentSearchListResponse = response.body();
            if(recentSearchListResponse != null){
                recentSearchListView.onDeleteRecentSearchList(recentSearchListResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if(recentSearchListView != null){
            recentSearchListView.hideProgress();
            // The auth-token code triggers refreshToken and no message; any other code shows the
            // server's message.
            if(error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) { //special handling of refresh token
                recentSearchListView.refreshToken();
            }else{
                recentSearchListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
