/*
 * Declares the client calls for bookings, trips, vessels, ports, inquiries, payments, documents,
 * notifications and accounts as asynchronous operations. Every method returns void and delivers
 * its outcome through the one DhowberCallback passed in, typed by the response model the caller
 * expects. When Retrofit invokes that callback, DhowberCallback hands a successful response to
 * onSuccess. Any other status, or a transport failure, becomes a DhowberError for onFailure. When
 * the parsed error code equals CLEAR_AUTHENTICATION_TOKEN or USER_DELETED, DhowberCallback first
 * posts an AuthTokenClearedEvent. Most ids are primitive ints and cannot be null, while several
 * filters are Strings or boxed types that can be.
 */
package com.solvavex.core.api;

import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.AdditionalQuestionsResponse;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.models.BookingResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CargoCategoriesResponse;
import com.solvavex.core.api.models.ChangePasswordResponse;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;
import com.solvavex.core.api.models.CodeVerificationResponse;
import com.solvavex.core.api.models.ContainerSizeResponse;
import com.solvavex.core.api.models.CountryList;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.models.CurrentTimeResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.EditTripResponse;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.api.models.FavouritesResponse;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;
import com.solvavex.core.api.models.ForgotPasswordResponse;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.models.GetAccountDocumentListResponse;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;
import com.solvavex.core.api.models.GetCompanyDocumentDetailsResponse;
import com.solvavex.core.api.models.GetCompanyDocumentListResponse;
import com.solvavex.core.api.models.GetCompanyProfileResponse;
import com.solvavex.core.api.models.GetDocumentsListResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.api.models.GetDownloadPDFResponse;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GetTripDetailsResponse;
import com.solvavex.core.api.models.GetUserDocumentDetailsResponse;
import com.solvavex.core.api.models.GetUserDocumentListResponse;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.api.models.GetUserProfileResponse;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.models.InvoiceDetailsResponse;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.models.MediaUploadResponse;
import com.solvavex.core.api.models.NegotiateRespose;
import com.solvavex.core.api.models.PaymentModeResponseModel;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.models.PortGroupResponse;
import com.solvavex.core.api.models.PortsRecentSearchResponse;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.ProfileCompletenessResponse;
import com.solvavex.core.api.models.RecentSearchListResponse;
import com.solvavex.core.api.models.RefreshTokenResponse;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.models.ResendOtpResponse;
import com.solvavex.core.api.models.ResetPasswordResponse;
import com.solvavex.core.api.models.RoutesListingResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.api.models.SearchResponseShipper;
import com.solvavex.core.api.models.ShareLocationResponse;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.models.SocialSignInResponse;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.models.UnregisterDeviceResponse;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.models.UpdateUserEmailResponse;
import com.solvavex.core.api.models.UserImageUploadResponse;
import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.api.models.VesselEditSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.api.request.AddFavouriteRequest;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.request.AdditionalQuestionRequest;
import com.solvavex.core.api.request.BookingRatingRequest;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.api.request.ChangePasswordRequest;
import com.solvavex.core.api.request.ChangePhoneNumberRequest;
import com.solvavex.core.api.request.CodeVerificationRequest;
import com.solvavex.core.api.request.CreateBookingRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.EditQuoteRequest;
import com.solvavex.core.api.request.EmailCodeVerificationRequest;
import com.solvavex.core.api.request.ForgotPasswordRequest;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.LinkSocialMediaRequest;
import com.solvavex.core.api.request.NegotiateRequest;
import com.solvavex.core.api.request.PaymentRequest;
import com.solvavex.core.api.request.PaymentSuccessRequest;
import com.solvavex.core.api.request.RefreshTokenRequest;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.api.request.ResendOtpRequest;
import com.solvavex.core.api.request.ResetPasswordRequest;
import com.solvavex.core.api.request.ShareLocationRequest;
import com.solvavex.core.api.request.SignInRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.api.request.SocialSignInRequest;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;
import com.solvavex.core.api.request.UpdateUserEmailRequest;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Request bodies come mostly from the request package and replies from the models package, though
 * EditTripRequest, EditVesselRequest and SearchRequest live in models. A few calls take only ids,
 * Strings or OkHttp bodies.
 */
public interface DhowberApiInterface {

    /**
     * Takes nothing but the callback; the result arrives as a CargoCategoriesResponse in
     * onSuccess.
     */
    public void getCategories(DhowberCallback<CargoCategoriesResponse> cargoCategoriesResponseDhowberCallback);

    /**
     * Parameterless lookup answered with a ContainerSizeResponse; as with getCategories, nothing
     * in the signature narrows the result.
     */
    public void getContainerSizeTime(DhowberCallback<ContainerSizeResponse> containerSizeResponseDhowberCallback);

    /**
     * The whole sign-up form travels as one SignUpRequest; a rejected registration reaches
     * onFailure with the message DhowberError picked from the error body.
     */
    public void doSignUp(SignUpRequest signUpRequest,
                         DhowberCallback<SignUpResponse> signUpResponseDhowberCallback);

    /**
     * A failed login is handled like any other unsuccessful reply, so an error code equal to
     * CLEAR_AUTHENTICATION_TOKEN or USER_DELETED also posts AuthTokenClearedEvent before onFailure
     * runs.
     */
    public void doLogin(SignInRequest signInRequest,
                        DhowberCallback<SignInResponse> signInResponseDhowberCallback);

    /**
     * Has its own request and response types, separate from doLogin; linkSocialMedia further down
     * uses yet another pair.
     */
    public void doSocialLogin(SocialSignInRequest socialSignInRequest,
                              DhowberCallback<SocialSignInResponse> singInResponseDhowberCallback);


    /**
     * The body is a map of named OkHttp RequestBody values, so the caller builds each entry and
     * its media type; uploadUserImage takes the same map shape plus a user id.
     */
    public void uploadMedia(Map<String, RequestBody> body,
                            DhowberCallback<MediaUploadResponse> mediaUploadResponseDhowberCallback);

    /**
     * The booking type filter comes with the shipper's account id.
     */
    public void getBookingList(String bookingType,int shipperAccountId,
                               DhowberCallback<BookingResponse> bookingResponseDhowberCallback);

    /**
     * Fetches one booking by int id; deleteBooking, doBookingConfirmation, doBookingRating and
     * getBookingContractUrl use the same int booking id.
     */
    public void getBookingDetails(int bookingId,
                                  DhowberCallback<BookingDetailsResponse> bookingDetailsResponseDhowberCallback);

    /**
     * Answers with TripDetailsResponse, while getTripDetail takes the same int trip id but
     * delivers GetTripDetailsResponse, so callers must pick the method whose model they read.
     */
    public void getTripDetails(int tripId,
                                  DhowberCallback<TripDetailsResponse> tripDetailsResponseDhowberCallback);

    /**
     * Creating a booking, paying for it and recording the payment result are three separate calls.
     * upadatePaymentSuccess needs the payment id as well as its request body.
     */
    public void createBooking(CreateBookingRequest createBookingRequest,
                              DhowberCallback<CreateBookingResponse> createBookingResponseDhowberCallback);

    /**
     * Sends a PaymentRequest and returns a PaymentResponse; a timeout or unknown host reaches
     * onFailure with the generic network message, not the exception text.
     */
    public void doPayment(PaymentRequest paymentRequest,
                          DhowberCallback<PaymentResponse> paymentResponseDhowberCallback);

    /**
     * The payment is named by an explicit int id next to the PaymentSuccessRequest, so the caller
     * must already hold that id before making this call.
     */
    public void upadatePaymentSuccess(int paymentId,
                                      PaymentSuccessRequest paymentSuccessRequest,
                                      DhowberCallback<PaymentSuccessResponse> paymentSuccessResponseDhowberCallback);

    /**
     * Takes no user id, unlike changeEmail, so the ChangePasswordRequest alone carries whatever
     * the server needs.
     */
    public void changePassword(ChangePasswordRequest changePasswordRequest,
                               DhowberCallback<ChangePasswordResponse> changePasswordResponseDhowberCallback);

    /**
     * The user id travels outside the UpdateUserEmailRequest body; verifyEmailCode is a separate
     * call with its own request type.
     */
    public void changeEmail(int userId, UpdateUserEmailRequest updateUserEmailRequest,
                            DhowberCallback<UpdateUserEmailResponse> updateUserEmailResponseDhowberCallback);

    /**
     * Unlike changeEmail, no user id is passed; only the ChangePhoneNumberRequest is sent.
     */
    public void changePhoneNumber(ChangePhoneNumberRequest updateUserPhoneNumberRequest,
                                  DhowberCallback<ChangePhoneNumberResponse> updateUserPhoneNumberDhowberCallback);

    /**
     * Sends the code in a CodeVerificationRequest; resendOtp is a separate call with its own
     * request type.
     */
    public void doCodeVerification(CodeVerificationRequest codeVerificationRequest,
                                   DhowberCallback<CodeVerificationResponse> codeVerificationResponseDhowberCallback);

    /**
     * Answers with a ResendOtpResponse; failures follow the same DhowberError path as every other
     * call.
     */
    public void resendOtp(ResendOtpRequest resendOtpRequest,
                                   DhowberCallback<ResendOtpResponse> responseDhowberCallback);

    /**
     * Email codes use their own request and response types, distinct from doCodeVerification.
     */
    public void verifyEmailCode(EmailCodeVerificationRequest emailCodeVerificationRequest,
                                DhowberCallback<EmailCodeVerificationResponse> emailCodeVerificationResponseDhowberCallback);

    /**
     * Goes through the same DhowberCallback path, so a reply whose error code marks the token as
     * cleared posts AuthTokenClearedEvent before onFailure.
     */
    public void refreshToken(RefreshTokenRequest refreshTokenRequest,
                             DhowberCallback<RefreshTokenResponse> refreshTokenResponseDhowberCallback);

    /**
     * Sends a ForgotPasswordRequest; resetPassword further down is a separate call with a
     * ResetPasswordRequest.
     */
    public void sendForgotPassword(ForgotPasswordRequest forgotPasswordRequest,
                                DhowberCallback<ForgotPasswordResponse> forgotPasswordResponseDhowberCallback);

    /**
     * Shares NegotiateRequest and the NegotiateRespose reply type with doNegotiate, so one request
     * object fits either call.
     */
    public void doPostToNau(NegotiateRequest negotiateRequest,
                            DhowberCallback<NegotiateRespose> negotiateResposeDhowberCallback);

    /**
     * accountId is an int, so there is no null value at this level.
     */
    public void getPortsList(int accountId,
                             DhowberCallback<GetPortsListResponse> callback);

    /**
     * Takes only the callback, whereas getPortsList needs an account id.
     */
    public void getPortGroups(
                             DhowberCallback<PortGroupResponse> callback);

    /**
     * The callback is typed with OkHttp's ResponseBody, so onSuccess gets the raw body and the
     * caller reads the bytes, which OkHttp allows only once; an unsuccessful reply is still parsed
     * as a JSON error.
     */
    public void downloadPDFBytes(final String url, final DhowberCallback<ResponseBody> pdfCallback);

    /**
     * requestIdList is a single String, not a collection, so the caller joins several notification
     * ids into one value.
     */
    public void deleteNotifications(int userId, String requestIdList, DhowberCallback<DeleteNotificationsResponse> deleteNotificationsResponseDhowberCallback);

    /**
     * The callback comes first, then an int account id and page, then String filters. countOnly is
     * a String here but a Boolean in getTrips, so the two calls cannot share one flag value
     * directly.
     */
    public void getVesselList( DhowberCallback<GetVesselsListResponse> getVesselsListResponseDhowberCallback, int accountId, int page, String vesselType, String capacity, String vesselStatus, String countOnly, String sortOrder,
                               String sortBy, String searchText);

    /**
     * Takes the trip id before the request body. editVessel takes an account id and a vessel id
     * before its body.
     */
    public void editTrip(int tripId, EditTripRequest editTripRequest,
                  DhowberCallback<EditTripResponse> editTripResponseDhowberCallback);

    /**
     * Both ids are ints and cannot be null. The EditVesselRequest carries the edit, and the reply
     * model differs from the VesselDetailResponse of getVesselDetails.
     */
    public void editVessel(int accountId, int vesselId, EditVesselRequest editvesselRequest,
                         DhowberCallback<VesselEditSuccessResponse> vesselEditSuccessResponseDhowberCallback);

    /**
     * Deletes by int booking id only; the outcome arrives as a DeleteBookingResponse or a
     * DhowberError.
     */
    public void deleteBooking(int bookingId,
                            DhowberCallback<DeleteBookingResponse> deleteBookingResponseDhowberCallback);

    /**
     * Creates a trip from a CreateTripRequest; editTrip later changes a trip by its id.
     */
    public void createTrips(CreateTripRequest createTripRequest,
                           DhowberCallback<CreateTripResponse> callback);

    /**
     * Shares SearchResponse with getSearchList and getPostsList, so one result handler can serve
     * all three.
     */
    public void getSuggestedCargoList(DhowberCallback<SearchResponse> callback);

    /**
     * Answered with SearchResponseShipper, the same model as getSearchListShipper,
     * getNauSearchListShipper and getTripsForStatus.
     */
    public void getSuggestedTripsList(DhowberCallback<SearchResponseShipper> callback);


    /**
     * The inquiry type and the type of model are Strings and the account id comes last.
     */
    public void getPostsList(DhowberCallback<SearchResponse> callback,
                                   String inquiryType, String typeOfModel,
                                     int accountId);

    /**
     * Callback first, then a SearchRequest; the shipper variants take the same request type but
     * reply with SearchResponseShipper.
     */
    public void getSearchList(DhowberCallback<SearchResponse> searchResponseDhowberCallback,
                             SearchRequest searchRequest);

    /**
     * Same SearchRequest as getSearchList; only the reply model differs.
     */
    public void getSearchListShipper(DhowberCallback<SearchResponseShipper> searchResponseDhowberCallback,
                              SearchRequest searchRequest);


    /**
     * The post id is an int and the type a free String; as in the search calls, the callback comes
     * first.
     */
    public void getPostDetails(DhowberCallback<PostDetailsResponse> callback, int postId,
                               String type);

    /**
     * The isCarrier flag is passed with the inquiry type and account id.
     */
    public void getInquiryList(String inquiryType, int accountId ,boolean isCarrier,
                               DhowberCallback<InquiryListResponse> callback);

    /**
     * Returns the same InquiryListResponse as getInquiryList, but is keyed by one inquiry id
     * instead of type, account and carrier flag.
     */
    public void getInquiryQuoteList(int inquiryId ,
                               DhowberCallback<InquiryListResponse> callback);

    /**
     * Takes an int inquiry id, while editInquiryDetails takes a long and deleteInquiry a String,
     * so callers holding one form must convert it for the others.
     */
    public void getInquiryDetails(int inquiryId,
                               DhowberCallback<InquiryDetailsResponse> callback);

    /**
     * The id is a long here, and the edit travels as an EditQuoteRequest from the request package.
     */
    public void editInquiryDetails(long inquiryId, EditQuoteRequest editQuoteRequest,
                                   DhowberCallback<InquiryEditResponse> callback);

    /**
     * The int inquiry id sits outside the AddInquiryQuoteRequest body, as in getInquiryDetails and
     * getInquiryQuoteList.
     */
    public void addInquiryQuote(int inquiryId, AddInquiryQuoteRequest addInquiryQuoteRequest,
                                   DhowberCallback<AddInquiryQuoteResponse> callback);

    /**
     * favouriteType is a free String filter; addFavourite takes the same int account id plus a
     * request body.
     */
    public void getFavouritesList(int accountId, String favouriteType,
                                DhowberCallback<FavouritesResponse> callback);

    /**
     * Answers with AddFavouriteResponse, not with the updated FavouritesResponse list.
     */
    public void addFavourite(int accountId, AddFavouriteRequest addFavouriteRequest,
                             DhowberCallback<AddFavouriteResponse> addFavouriteResponseDhowberCallback);

    /**
     * Passes the account id as a String, together with the page.
     */
    public void getFinancialSummary(String accountId, int page,
                                    DhowberCallback<FinanceSummaryBaseModel> callback);

    /**
     * The invoice id is a String, as in getInvoiceDetailsDownloadPDF, so the same value serves
     * both calls.
     */
    public void getInvoiceDetails(String invoiceId,
                                    DhowberCallback<InvoiceDetailsResponse> invoiceDetailsResponseDhowberCallback);

    /**
     * Callback first, then account id and vessel id, in the same id order as getVesselDetails.
     */
    public void getRoutesList(DhowberCallback<RoutesListingResponse> callback,
                               int accountId, int vesselId);

    /**
     * Takes no account id, unlike getPortsList, yet answers with the same GetPortsListResponse
     * model.
     */
    public void getGlobalPortsList(DhowberCallback<GetPortsListResponse> callback);

    /**
     * Input is only the callback; the reply is a CurrentTimeResponse.
     */
    public void getCurrentTime(DhowberCallback<CurrentTimeResponse> currentTimeResponseDhowberCallback);

    /**
     * The search filter is a String here and in the other recent-search calls.
     */
    public void getRecentSearchList(String searchFor, DhowberCallback<RecentSearchListResponse> searchRecentResponseDhowberCallback);

    /**
     * typeOfSearch comes before searchFor, and the reply is PortsRecentSearchResponse, not the
     * RecentSearchListResponse of getRecentSearchList and deleteSearchItems.
     */
    public void getRecentPortSearchList(String typeOfSearch, String searchFor, DhowberCallback<PortsRecentSearchResponse> searchRecentResponseDhowberCallback);

    /**
     * ids is one String, so the caller joins several entries; the reply uses the same model as
     * getRecentSearchList.
     */
    public void deleteSearchItems(String ids, String typeOfHistory,
                                  DhowberCallback<RecentSearchListResponse> searchRecentResponseDhowberCallback);

    /**
     * Takes a booking id plus a BookingScanRequest, while doScan sends the same request type
     * without an id; both answer with BookingScanResponse.
     */
    public void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanRequest,
                                    DhowberCallback<BookingScanResponse> bookingScanResponseDhowberCallback);

    /**
     * Same request and response types as doBookingConfirmation, but no booking id.
     */
    public void doScan(BookingScanRequest bookingScanRequest,
                                      DhowberCallback<BookingScanResponse> bookingScanResponseDhowberCallback);


    /**
     * Ties the rating to an int booking id, and everything else goes in BookingRatingRequest.
     */
    public void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest,
                                      DhowberCallback<BookingRatingPostResponse> bookingRatingPostResponseDhowberCallback);

    /**
     * Single request body in, LeadResponse out.
     */
    public void doLeadCreate(LeadRequest leadRequest, DhowberCallback<LeadResponse> leadResponseDhowberCallback);


    /**
     * Lists entries for an int user id; updateSmsNumber takes that user id together with an
     * additional number id.
     */
    public void getAdditionalNumbers(int userId,
                                        DhowberCallback<GetAdditionalNumberListResponse> getAdditionalNumberListResponseDhowberCallback);

    /**
     * The user id is separate from the AddAdditionalNumberRequest body.
     */
    public void addAdditionalNumbers(int userId, AddAdditionalNumberRequest addAdditionalNumberRequest,
                                     DhowberCallback<AddAdditionalNumberSuccessResponse> addAdditionalNumberSuccessResponseDhowberCallback);

    /**
     * Needs both the user id and the additionalNumberId of an existing entry before the
     * UpdateSmsNumberRequest body.
     */
    public void updateSmsNumber(int userId, int additionalNumberId, UpdateSmsNumberRequest updateSmsNumberRequest,
                                     DhowberCallback<UpdateSmsNumberResponse> smsNumberResponseDhowberCallback);

    /**
     * Same parameters and reply type as getSearchListShipper; only the method name differs.
     */
    public void getNauSearchListShipper(DhowberCallback<SearchResponseShipper> searchResponseDhowberCallback,
                                       SearchRequest searchRequest);

    /**
     * Lists such as vesselIds and captainIds are single Strings the caller joins. page is a
     * primitive int, while the Boolean, Double and Integer filters are boxed and can be passed as
     * null. The callback comes last.
     */
    public void getTrips(String status,
                        String vesselType,
                        String vesselIds,
                        String source,
                        String destination,
                        String captainIds,
                        String tripCategory,
                        String tripType,
                        int page,
                        Boolean countOnly,
                        String sortOrder,
                        String sortBy,
                        Boolean isSuggestedTrip,
                        Boolean isChartering,
                        String pickUpDate,
                         String dropOffDate,
                         Double minWeight,
                         Integer sourcePortId,
                         Integer destinationPortId,
                        DhowberCallback<TripsListResponse> tripsListResponseDhowberCallback);

    /**
     * Same request and response types as doPostToNau.
     */
    public void doNegotiate(NegotiateRequest negotiateRequest,
                            DhowberCallback<NegotiateRespose> negotiateResposeDhowberCallback);

    /**
     * Both isFavoritedTrips and page are boxed, so either may be null.
     */
    public void getTripsForStatus(DhowberCallback<SearchResponseShipper> callback,
                                  String status,
                                  String vesselIds,
                                  Boolean isFavoritedTrips,
                                  Integer page
    );

    /**
     * Names the target through a String entity type plus an int entity id, along with a search
     * text and a page.
     */
    public void getDocuments(String entityType, int entityId,
                             String searchText,
                             int page, DhowberCallback<GetDocumentsListResponse> getDocumentsListResponseDhowberCallback);


    // company
    public void getCompanyProfile(int companyId,
                                  DhowberCallback<GetCompanyProfileResponse> callback);

    /**
     * Company and account document lists both take a company id and a page.
     */
    public void getCompanyDocumentList(int companyId, int page,
                                       DhowberCallback<GetCompanyDocumentListResponse> getCompanyDocumentListResponseDhowberCallback);

    /**
     * Both ids are ints; getUserDocumentDetails has the same shape for users.
     */
    public void getCompanyDocumentDetails(int companyId, int documentId,
                                          DhowberCallback<GetCompanyDocumentDetailsResponse> getCompanyDocumentDetailsResponseDhowberCallback);

    // Account
    public void getAccountDetails(int accountId,
                                  DhowberCallback<GetAccountDetailsResponse> callback);

    /**
     * Same int id and page shape as getCompanyDocumentList, but answered with
     * GetAccountDocumentListResponse.
     */
    public void getAccountDocumentList(int companyId, int page,
                                       DhowberCallback<GetAccountDocumentListResponse> callback);

    /**
     * Takes only the callback and answers with a CountryList model.
     */
    public void getCountryList(DhowberCallback<CountryList> getCountryListDhowberCallback);

    /**
     * Every filter except page is a String. Lists are passed as formatted strings, not
     * collections.
     */
    public void getUsersList(int page, String profile, String status,
                             String name, String departureDate, String arrivalDate, String fullUsers,
                             DhowberCallback<GetUserListResponse> getUserListResponseDhowberCallback);

    /**
     * Takes an int user id; getProfileCompleteness and uploadUserImage are keyed the same way.
     */
    public void getUserProfile(int userId,
                               DhowberCallback<GetUserProfileResponse> getUserProfileResponseDhowberCallback);

    /**
     * Pages through the user's documents by page number.
     */
    public void getUserDocumentList(int userId, int page,
                                    DhowberCallback<GetUserDocumentListResponse> getUserDocumentListResponseDhowberCallback);

    /**
     * Both the user id and the document id are required ints.
     */
    public void getUserDocumentDetails(int userId, int documentId,
                                       DhowberCallback<GetUserDocumentDetailsResponse> getUserDocumentDetailsResponseDhowberCallback);

    /**
     * The user id comes with the account type.
     */
    public void getUserNotifications(int userId, String accountType,
                                     DhowberCallback<GetUserNotificationListResponse> getUserNotificationListResponseDhowberCallback);

    /**
     * Fetches one notification by user and notification id; deleteNotifications instead takes its
     * ids as one String.
     */
    public void getUserNotification(int userId, int notificationId,
                                    DhowberCallback<GetUserNotificationResponse> getUserNotificationResponseDhowberCallback);

    /**
     * The device details go in RegisterDeviceRequest; unregisterDevice takes an int device id.
     */
    public void registerDevice(int userId, RegisterDeviceRequest registerDeviceRequest,
                               DhowberCallback<RegisterDeviceResponse> registerDeviceResponseDhowberCallback);

    /**
     * Both ids are ints, so the caller must keep the device id to unregister it.
     */
    public void unregisterDevice(int userId, int deviceId,
                                 DhowberCallback<UnregisterDeviceResponse> unregisterDeviceResponseDhowberCallback);


    /**
     * Takes a String invoice id and replies with a GetDownloadPDFResponse model rather than raw
     * bytes; downloadPDFBytes is the call that yields a ResponseBody for a URL.
     */
    public void getInvoiceDetailsDownloadPDF(final String invoiceId, final DhowberCallback<GetDownloadPDFResponse> pdfCallback);

    /**
     * Same shape as getInvoiceDetailsDownloadPDF, keyed by a String receipt id.
     */
    public void getReceiptDetailsDownloadPDF(final String receiptId, final DhowberCallback<GetDownloadPDFResponse> pdfCallback);

    /**
     * Sends a ResetPasswordRequest with no separate id parameter.
     */
    public void resetPassword(ResetPasswordRequest resetPasswordRequest,
                                    DhowberCallback<ResetPasswordResponse> resetPasswordResponseDhowberCallback);

    /**
     * Takes the account id and then the vessel id.
     */
    public void getVesselDetails(int accountId,int vesselId,
                                 DhowberCallback<VesselDetailResponse> vesselDetailResponseDhowberCallback);

    /**
     * The isPublicPost flag goes with the inquiry id in the same call.
     */
    public void deleteInquiry(String inquiryId, boolean isPublicPost,
                                 DhowberCallback<DeleteInquiryResponse> callback);

    /**
     * Same map of RequestBody values as uploadMedia, plus the int user id.
     */
    public void uploadUserImage(int userId, Map<String, RequestBody> body,
                                DhowberCallback<UserImageUploadResponse> callback);

    /**
     * Takes an int user id; the reply model is ProfileCompletenessResponse.
     */
    public void getProfileCompleteness(int userId,
                                       DhowberCallback<ProfileCompletenessResponse> profileCompletenessResponseDhowberCallback);

    /**
     * A separate request and response pair from doSocialLogin.
     */
    public void linkSocialMedia(LinkSocialMediaRequest linkSocialMediaRequest,
                                       DhowberCallback<LinkSocialMediaResponse> linkSocialMediaResponseDhowberCallback);

    /**
     * Same int trip id as getTripDetails, but a different reply model, GetTripDetailsResponse.
     */
    public void getTripDetail(int tripId,
                               DhowberCallback<GetTripDetailsResponse> callback);

    /**
     * No input besides the callback; the reply is a PaymentModeResponseModel.
     */
    public void getPaymentMode(DhowberCallback<PaymentModeResponseModel> responseModelDhowberCallback);

    /**
     * Single request body in, AdditionalQuestionsResponse out.
     */
    public void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest,
                                        DhowberCallback<AdditionalQuestionsResponse> additionalQuestionsResponseDhowberCallback);

    /**
     * Answers with a GetDownloadContractResponse model rather than raw bytes.
     */
    public void getBookingContractUrl(int bookingId,
                                      DhowberCallback<GetDownloadContractResponse> downloadContractResponseDhowberCallback);

    /**
     * Ties a ShareLocationRequest to an int trip id.
     */
    public void shareLocation(int tripId, ShareLocationRequest shareLocationRequest,
                              DhowberCallback<ShareLocationResponse> shareLocationResponseDhowberCallback);

}
