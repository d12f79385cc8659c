/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation at runtime. Each
 * abstract method maps one HTTP verb and path template to a request: @Path arguments fill
 * placeholders in the template, @Query arguments go into the query string, and @Body objects are
 * serialized by the configured converter. Path templates are string constants grouped beside the
 * methods that use them, and several templates are shared by methods that differ only in verb,
 * extra query flags or the response model. Every method returns SmartCall, so the Retrofit
 * instance that creates this interface needs a call adapter producing that type. No request is
 * sent until a caller runs the returned call.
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

import dimitrovskif.smartcache.SmartCall;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Package-private, so only classes in com.solvavex.core.api can name it or pass it to
 * Retrofit.create. Fields in an interface are implicitly public static final compile-time
 * constants, which is what lets the path strings below be used as annotation values.
 */
interface DhowberApiService {

    /**
     * Every path here starts with a slash, which Retrofit resolves against the host of the base
     * URL. Any path segment in the base URL is therefore replaced rather than extended, so a
     * shared prefix has to be written into these strings themselves.
     */
    String SIGN_UP = "/auth/signup/";
    String LOGIN = "/auth/login/";
    String VERIFY_OTP = "/auth/verify-otp/";
    String RESEND_OTP = "/auth/resend-otp/";
    String RESET_PASSWORD = "/auth/reset-password/";
    String FORGOT_PASSWORD = "/auth/forgot-password/";
    String LEAD_CREATE = "/auth/leads/";
    String ADDITIONAL_QUESTION = "/auth/questions/";
    String SOCIAL_LOGIN = "/auth/social-login/";
    String VERIFY_EMAIL = "/auth/verify-email/";
    String CHANGE_PASSWORD = "/auth/change-password/";
    String CHANGE_PHONE_NUMBER = "/auth/change-phone-number/";
    String TOKEN_REFRESH = "/auth/token-refresh/";

    @POST(SIGN_UP)
    SmartCall<SignUpResponse> doSignUp(@Body SignUpRequest signUpRequest);
    @POST(LOGIN)
    SmartCall<SignInResponse> doSignIn(@Body SignInRequest signInRequest);
    @POST(VERIFY_OTP)
    SmartCall<CodeVerificationResponse> doCodeVerification(@Body CodeVerificationRequest codeVerificationRequest);
    @POST(RESEND_OTP)
    SmartCall<ResendOtpResponse> resendOtp(@Body ResendOtpRequest resendOtpRequest);
    @POST(RESET_PASSWORD)
    SmartCall<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);
    @POST(FORGOT_PASSWORD)
    SmartCall<ForgotPasswordResponse> sendForgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);
    @POST(LEAD_CREATE)
    SmartCall<LeadResponse> doLeadCreate(@Body LeadRequest leadRequest);
    @POST(ADDITIONAL_QUESTION)
    SmartCall<AdditionalQuestionsResponse> sendAdditionalQuestions(@Body AdditionalQuestionRequest additionalQuestionRequest);
    @POST(SOCIAL_LOGIN)
    SmartCall<SocialSignInResponse> doSocialSignIn(@Body SocialSignInRequest socialSignInRequest);
    @POST(VERIFY_EMAIL)
    SmartCall<EmailCodeVerificationResponse> verifyEmailCode(@Body EmailCodeVerificationRequest emailCodeVerificationRequest);
    @POST(TOKEN_REFRESH)
    SmartCall<RefreshTokenResponse> refreshToken(@Body RefreshTokenRequest refreshTokenRequest);
    /**
     * Password and phone-number changes use PUT, while the rest of the auth group uses POST on
     * their own paths.
     */
    @PUT(CHANGE_PASSWORD)
    SmartCall<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);
    @PUT(CHANGE_PHONE_NUMBER)
    SmartCall<ChangePhoneNumberResponse> changePhoneNumber(@Body ChangePhoneNumberRequest changePhoneNumberRequest);

    String DOWNLOAD_BOOKING_CONTRACT = "/bookings/{booking_id}/download/";
    /**
     * POST_BOOKINGS and GET_BOOKINGS_LIST hold the same path, as do GET_BOOKING_DETAILS and
     * DELETE_BOOKING, so only the verb on each method selects the operation.
     */
    String POST_BOOKINGS = "/bookings/";
    String GET_BOOKINGS_LIST = "/bookings/";
    String PAYMENT = "/payment/";
    String PAYMENT_SUCCESS = "/payment/{payment_id}/";
    String INVOICE_DETAILS = "/invoice/{invoice_id}/";
    String RECEIPT_DETAILS = "/receipt/{receipt_id}/";
    String GET_BOOKING_DETAILS = "/bookings/{booking_id}/";
    String DELETE_BOOKING = "/bookings/{booking_id}/";

    @POST(POST_BOOKINGS)
    SmartCall<CreateBookingResponse> createBooking(@Body CreateBookingRequest createBookingRequest);
    @GET(GET_BOOKINGS_LIST)
    SmartCall<BookingResponse> getBookingList(
            @Query("shipper_account_id") int shipperAccountId,
            @Query("booking_type") String bookingType
    );
    @GET
    @Streaming
    SmartCall<ResponseBody> downloadPDFBytes(@Url String url);

    /**
     * The int is turned into text and URL-encoded into {booking_id}, so id 42 requests
     * /bookings/42/.
     */
    @GET(GET_BOOKING_DETAILS)
    SmartCall<BookingDetailsResponse> getBookingDetails(
            @Path("booking_id") int bookingId
    );
    @POST(PAYMENT)
    SmartCall<PaymentResponse> doPayment(@Body PaymentRequest paymentRequest);
    /**
     * The payment id fills {payment_id}, and the PaymentSuccessRequest becomes the POST body; both
     * are required.
     */
    @POST(PAYMENT_SUCCESS)
    SmartCall<PaymentSuccessResponse> updatePaymentSuccess(@Path("payment_id") int payment_id,@Body PaymentSuccessRequest paymentSuccessRequest);
    /**
     * invoiceId is a String, encoded into the path as given. A null value makes Retrofit throw
     * IllegalArgumentException, because path parameters may not be null.
     */
    @GET(INVOICE_DETAILS)
    SmartCall<InvoiceDetailsResponse> getInvoiceDetails(@Path("invoice_id") String invoiceId);
    /**
     * Uses the same invoice path as getInvoiceDetails but adds export and parses the reply as
     * GetDownloadPDFResponse. The flag is primitive, so export=true or export=false is always
     * present.
     */
    @GET(INVOICE_DETAILS)
    SmartCall<GetDownloadPDFResponse> getInvoiceDetailsDownloadPDF(
            @Path("invoice_id") String invoiceId,
            @Query("export") boolean isExport
    );
    /**
     * Same shape as the invoice download call, with {receipt_id} in place of {invoice_id} and the
     * same primitive export flag.
     */
    @GET(RECEIPT_DETAILS)
    SmartCall<GetDownloadPDFResponse> getReceiptDetailsDownloadPDF(
            @Path("receipt_id") String receiptId,
            @Query("export") boolean isExport
    );
    /**
     * Returns a parsed response model for the booking. downloadPDFBytes is the call that streams
     * raw bytes from a full URL.
     */
    @GET(DOWNLOAD_BOOKING_CONTRACT)
    SmartCall<GetDownloadContractResponse> getBookingContractUrl(
            @Path("booking_id") int bookingId
    );
    /**
     * The DELETE carries no body, so the booking is chosen only by the id in the path, the same
     * template getBookingDetails reads.
     */
    @DELETE(DELETE_BOOKING)
    SmartCall<DeleteBookingResponse> deleteBooking(@Path("booking_id") int bookingId);

    String BOOKING_SCAN = "/bookings/scan/";
    String DELETE_INQUIRY = "/inquiry/";
    String PUT_INQUIRY_DETAILS = "/inquiry/{inquiry_id}/";
    String GET_INQUIRY_DETAILS = "/inquiry/{inquiry_id}/";
    String GET_INQUIRY_QUOTES = "/inquiry/{inquiry_id}/quotes/";
    String POST_INQUIRY_QUOTES_ADD = "/inquiry/{inquiry_id}/quotes/";
    String GET_INQUIRY_LIST = "/inquiry/";
    String POST_INQUIRY_QUOTES = "/inquiry/quotes/";
    String POST_INQUIRY_PUBLIC_QUOTES = "/inquiry/public-quotes/";
    /**
     * PUT_BOOKING_SCAN is the same /bookings/{booking_id}/ path as the detail and delete calls;
     * only PUT tells confirmation apart from them.
     */
    String PUT_BOOKING_SCAN = "/bookings/{booking_id}/";
    String POST_BOOKING_RATING = "/bookings/{booking_id}/rating/";

    /**
     * doScan and doBookingConfirmation share BookingScanRequest and BookingScanResponse. The first
     * POSTs to the collection-level scan path, and the second PUTs to a single booking by id.
     */
    @POST(BOOKING_SCAN)
    SmartCall<BookingScanResponse> doScan(@Body BookingScanRequest bookingScanRequest);
    @PUT(PUT_BOOKING_SCAN)
    SmartCall<BookingScanResponse> doBookingConfirmation(@Path("booking_id") int bookingId, @Body BookingScanRequest bookingScanRequest);
    /**
     * Deletes several inquiries in one request. inquiryIds is one preformatted string sent as a
     * single inquiry_list value, so the caller joins the ids. is_public_post is primitive and
     * always sent.
     */
    @DELETE(DELETE_INQUIRY)
    SmartCall<DeleteInquiryResponse> deleteQuotes(
            @Query("inquiry_list") String inquiryIds,
            @Query("is_public_post") boolean isPublic
    );
    /**
     * Takes the id as long, while the other inquiry methods take int; either way the number is
     * written into the path as decimal digits.
     */
    @PUT(PUT_INQUIRY_DETAILS)
    SmartCall<InquiryEditResponse> editInquiryDetails(
            @Path("inquiry_id") long inquiryId,
            @Body EditQuoteRequest editQuoteRequest
    );

    /**
     * GET_INQUIRY_DETAILS is also used by getPostDetails, which adds a type query and parses into
     * PostDetailsResponse.
     */
    @GET(GET_INQUIRY_DETAILS)
    SmartCall<InquiryDetailsResponse> getInquiryDetails(@Path("inquiry_id") int inquiryId);
    /**
     * GET_INQUIRY_QUOTES and POST_INQUIRY_QUOTES_ADD are the same path. A GET lists the quotes of
     * one inquiry.
     */
    @GET(GET_INQUIRY_QUOTES)
    SmartCall<InquiryListResponse> getInquiryQuoteList(@Path("inquiry_id") int inquiryId);
    /**
     * A POST to the same quotes path adds one quote to the inquiry, using the
     * AddInquiryQuoteRequest body.
     */
    @POST(POST_INQUIRY_QUOTES_ADD)
    SmartCall<AddInquiryQuoteResponse> addInquiryQuote(@Path("inquiry_id") int inquiryId, @Body AddInquiryQuoteRequest addInquiryQuoteRequest);
    /**
     * accountId and isCarrier are primitives and always sent, while a null inquiryType is dropped.
     * getPostsList hits the same /inquiry/ path with a type_of_model filter and a SearchResponse
     * model.
     */
    @GET(GET_INQUIRY_LIST)
    SmartCall<InquiryListResponse> getInquiryList(@Query("inquiry_type") String inquiryType, @Query("account_id") int accountId, @Query("is_carrier") boolean isCarrier);
    /**
     * doNegotiate and doPostToNau send the same NegotiateRequest and parse the same
     * NegotiateRespose model. They differ only in the target path, quotes versus public-quotes.
     */
    @POST(POST_INQUIRY_QUOTES)
    SmartCall<NegotiateRespose> doNegotiate(@Body NegotiateRequest negotiateRequest);
    @POST(POST_INQUIRY_PUBLIC_QUOTES)
    SmartCall<NegotiateRespose> doPostToNau(@Body NegotiateRequest negotiateRequest);
    /**
     * The rating is posted under a single booking, with the id in the path and the rating in the
     * body.
     */
    @POST(POST_BOOKING_RATING)
    SmartCall<BookingRatingPostResponse> doBookingRating(@Path("booking_id") int bookingId, @Body BookingRatingRequest bookingRatingRequest);

    /**
     * GET_VESSEL_DETAILS and EDIT_VESSEL are the same two-placeholder path, so reading and editing
     * a vessel both need the account id and the vessel id.
     */
    String GET_VESSEL_DETAILS = "/accounts/{account_id}/vessel/{vessel_id}/";
    /**
     * COMPANY_DOCUMENTS and ACCOUNT_DOCUMENTS end without a trailing slash, unlike most paths
     * here, and Retrofit sends them exactly as written.
     */
    String COMPANY_DOCUMENTS = "/accounts/{account_id}/company/documents";
    String ACCOUNT_DOCUMENTS = "/accounts/{account_id}/documents";
    String COMPANY_DOCUMENT_DETAILS = "/accounts/{account_id}/company/documents/{document_id}/";
    String USER_DOCUMENTS = "/users/{user_id}/documents/";
    String USER_DOCUMENT_DETAILS = "/users/{user_id}/documents/{user_document_id}/";
    String EDIT_VESSEL = "/accounts/{account_id}/vessel/{vessel_id}/";

    /**
     * VESSELS_LIST is declared further down, and annotation values may refer to a constant
     * wherever it appears. Only account_id and page are always present. Each String filter is
     * omitted when null, but an empty string is still sent as an empty value, so a caller that
     * does not want a filter should pass null.
     */
    @GET(VESSELS_LIST)
    SmartCall<GetVesselsListResponse> getVesselList(
            @Path("account_id") int accountId,
            @Query("page") int page,
            @Query("vessel_type") String vessel_type,
            @Query("capacity_range") String capacity_range,
            @Query("count_only") String count_only,
            @Query("status") String status,
            @Query("sort_by") String sort_by,
            @Query("order") String order,
            @Query("search_text") String search_text
    );

    /**
     * Both ids are primitives, bound by the annotation names to {account_id} and {vessel_id}.
     */
    @GET(GET_VESSEL_DETAILS)
    SmartCall<VesselDetailResponse> getVesselDetails(
            @Path("account_id") int accountId,
            @Path("vessel_id") int vesselId
    );

    /**
     * The document list calls are paged by a primitive page that is always sent. For account 7 and
     * page 2, this one requests /accounts/7/company/documents?page=2.
     */
    @GET(COMPANY_DOCUMENTS)
    SmartCall<GetCompanyDocumentListResponse> getCompanyDocumentList(
            @Path("account_id") int accountId,
            @Query("page") int page
    );

    /**
     * A single company document is found by account id plus document id, both in the path.
     */
    @GET(COMPANY_DOCUMENT_DETAILS)
    SmartCall<GetCompanyDocumentDetailsResponse> getCompanyDocumentDetails(
            @Path("account_id") int accountId,
            @Path("document_id") int documentId
    );

    /**
     * Same account-scoped paging as getCompanyDocumentList, but on the path without the company
     * segment.
     */
    @GET(ACCOUNT_DOCUMENTS)
    SmartCall<GetAccountDocumentListResponse> getAccountDocumentList(
            @Path("account_id") int accountId,
            @Query("page") int page
    );

    /**
     * User documents are keyed by user id under /users/, and are paged the same way as account
     * documents.
     */
    @GET(USER_DOCUMENTS)
    SmartCall<GetUserDocumentListResponse> getUserDocumentList(
            @Path("user_id") int userId,
            @Query("page") int page
    );

    /**
     * The second argument is bound to {user_document_id}. Only the annotation value decides the
     * binding, not the Java name documentId.
     */
    @GET(USER_DOCUMENT_DETAILS)
    SmartCall<GetUserDocumentDetailsResponse> getUserDocumentDetails(
            @Path("user_id") int userId,
            @Path("user_document_id") int documentId
    );

    /**
     * A PUT to the same path getVesselDetails reads. The EditVesselRequest body is serialized by
     * the converter and must not be null.
     */
    @PUT(EDIT_VESSEL)
    SmartCall<VesselEditSuccessResponse> editVessel(
            @Path("account_id") int accountId,
            @Path("vessel_id") int vesselId,
            @Body EditVesselRequest editVesselRequest);

    /**
     * CREATE_TRIPS and GET_TRIPS are the same path, so the verb alone separates creating a trip
     * from listing trips.
     */
    String CREATE_TRIPS = "/trips/";
    String GET_TRIPS = "/trips/";
    String EDIT_TRIP = "/trips/{trip_id}/";
    String GET_TRIP_DETAILS = "/trips/{trip_id}/";
    String LIST_COUNTRY = "/countries/";
    String CURRENT_TIME = "/current-time/";
    String CONTAINER_SIZE_TIME = "/container-sizes/";
    String GET_GLOBAL_PORTS = "/ports/";

    @POST(CREATE_TRIPS)
    SmartCall<CreateTripResponse> createTrip(@Body CreateTripRequest createTripRequest);
    /**
     * page is the only primitive and is always sent. Every String, Boolean, Double and Integer
     * argument is dropped when null, so callers pass null for each unused filter. Query parameters
     * follow argument order: status s with everything else null gives /trips/?status=s&page=1.
     * Unless a registered converter supplies its own string form, non-String values use toString,
     * so a min_weight of 1500.0 goes out as min_weight=1500.0.
     */
    @GET(GET_TRIPS)
    SmartCall<TripsListResponse> getTrips(@Query("status") String status,
                                          @Query("vessel_type") String vessel_type,
                                          @Query("vessel_ids")String vessel_ids,
                                          @Query("source") String source,
                                          @Query("destination") String destination,
                                          @Query("captain_ids")String captain_ids,
                                          @Query("trip_category") String trip_category,
                                          @Query("trip_type") String trip_type,
                                          @Query("page") int page,
                                          @Query("count_only") Boolean count_only,
                                          @Query("sort_by") String sort_by,
                                          @Query("order") String order,
                                          @Query("suggested_trips") Boolean suggested_trips,
                                          @Query("is_chartering") Boolean is_chartering,
                                          @Query("pick_up_date") String pick_up_date,
                                          @Query("drop_off_date") String drop_off_date,
                                          @Query("min_weight") Double min_weight,
                                          @Query("source_port_id") Integer source_port_id,
                                          @Query("destination_port_id") Integer destination_port_id
                                          );

    /**
     * A PUT to the same trip path that the two detail getters read, with the trip id bound to
     * {trip_id}.
     */
    @PUT(EDIT_TRIP)
    SmartCall<EditTripResponse> editTrip(
            @Path("trip_id") int tripId,
            @Body EditTripRequest editTripRequest
    );
    /**
     * getTripDetails and getTripDetail send an identical request and differ only in the model the
     * body is parsed into, which decides which fields a caller receives.
     */
    @GET(GET_TRIP_DETAILS)
    SmartCall<TripDetailsResponse> getTripDetails(@Path("trip_id") int tripId);
    @GET(GET_TRIP_DETAILS)
    SmartCall<GetTripDetailsResponse> getTripDetail(@Path("trip_id") int tripId);
    /**
     * These lookup calls take no arguments, so each request URL is fixed and any variation must
     * come from the server.
     */
    @GET(LIST_COUNTRY)
    SmartCall<CountryList> getCountryList();
    @GET(CURRENT_TIME)
    SmartCall<CurrentTimeResponse> getCurrentTime();
    @GET(GET_GLOBAL_PORTS)
    SmartCall<GetPortsListResponse> getGlobalPortsList();
    @GET(CONTAINER_SIZE_TIME)
    SmartCall<ContainerSizeResponse> getContainerSize();

    String GET_CARGO_CATEGORIES = "/cargo-categories/";
    String GET_DOCUMENTS = "/documents/";
    String GET_USERS_LIST = "/users/";
    String UPLOAD_MEDIAS = "/medias/";
    String GET_USER_PROFILE = "/users/{user_id}/";
    String GET_NOTIFICATION = "/users/{user_id}/notifications/{notification_id}/";
    String REGISTER_DEVICE = "/users/{user_id}/register-device/";
    String UPDATE_USER_EMAIL = "/users/{user_id}/change-email/";
    String GET_FAVOURITES_LIST = "/accounts/{account_id}/favourites/";
    String ADD_FAVOURITE = "/accounts/{account_id}/favourites/";
    String LINK_SOCIAL_MEDIA = "/users/social-media-linking/";
    String UNREGISTER_DEVICE = "/users/{user_id}/devices/{user_device_id}/";
    String USER_IMAGE_UPLOAD = "/users/{user_id}/image/upload/";
    String COMPANY_PROFILE = "/accounts/{account_id}/company/";
    String PROFILE_COMPLETENESS = "/users/{user_id}/profile-completion/";
    String GET_ACCOUNT_DETAILS = "/accounts/{account_id}/";

    @GET(GET_CARGO_CATEGORIES)
    SmartCall<CargoCategoriesResponse> getCategories();
    /**
     * The profile, account, company and completeness getters each bind one int id into their path
     * and send no query.
     */
    @GET(GET_USER_PROFILE)
    SmartCall<GetUserProfileResponse> getUserProfile(
            @Path("user_id") int userId
    );
    @GET(GET_ACCOUNT_DETAILS)
    SmartCall<GetAccountDetailsResponse> getAccountDetails(
            @Path("account_id") int accountId
    );
    @GET(COMPANY_PROFILE)
    SmartCall<GetCompanyProfileResponse> getCompanyProfile(
            @Path("account_id") int accountId
    );
    @GET(PROFILE_COMPLETENESS)
    SmartCall<ProfileCompletenessResponse> getProfileCompleteness(
            @Path("user_id") int userId
    );

    /**
     * entityType and searchText are dropped when null. entityId and page are primitives and always
     * sent, so an id of 0 still goes out as entity_id=0.
     */
    @GET(GET_DOCUMENTS)
    SmartCall<GetDocumentsListResponse> getDocuments(
            @Query("entity_type") String entityType,
            @Query("entity_id") int entityId,
            @Query("search_text") String searchText,
            @Query("page") int page
    );
    /**
     * page is always sent. Each String filter is left out when null, so an unfiltered first page
     * is page 1 with six nulls.
     */
    @GET(GET_USERS_LIST)
    SmartCall<GetUserListResponse> getUserList(
            @Query("page") int page,
            @Query("profile") String profile,
            @Query("status") String status,
            @Query("name") String name,
            @Query("departure_date") String departureDate,
            @Query("arrival_date") String arrivalDate,
            @Query("full_users") String fullUsers
    );
    /**
     * Each map entry becomes one form-data part, named by the key and typed by its RequestBody. A
     * null map or a null value makes Retrofit throw IllegalArgumentException, and an empty map
     * fails when OkHttp builds the body, because a multipart body needs at least one part.
     */
    @Multipart
    @POST(UPLOAD_MEDIAS)
    SmartCall<MediaUploadResponse> uploadMedia(@PartMap Map<String, RequestBody> map);
    /**
     * GET_NOTIFICATIONS is declared below and holds the same path as DELETE_NOTIFICATIONS, so
     * listing and deleting notifications differ only by verb and query. A null accountType is
     * omitted.
     */
    @GET(GET_NOTIFICATIONS)
    SmartCall<GetUserNotificationListResponse> getUserNotificationList(
            @Path("user_id") int userId,
            @Query("account_type") String accountType
    );
    /**
     * A single notification is addressed by both the user id and the notification id in the path.
     */
    @GET(GET_NOTIFICATION)
    SmartCall<GetUserNotificationResponse> getUserNotification(
            @Path("user_id") int userId,
            @Path("notification_id") int notificationId
    );
    /**
     * Registers a device under one user with a POST; unregisterDevice removes it later by the user
     * device id.
     */
    @POST(REGISTER_DEVICE)
    SmartCall<RegisterDeviceResponse> registerDevice(
            @Path("user_id") int userId,
            @Body RegisterDeviceRequest registerDeviceRequest
    );
    /**
     * notificationIds is one preformatted string sent as a single query value, so several
     * notifications can go in one DELETE.
     */
    @DELETE(DELETE_NOTIFICATIONS)
    SmartCall<DeleteNotificationsResponse> deleteNotifications(
            @Path("user_id") int userId,
            @Query("notification_ids") String notificationIds
    );
    /**
     * The new email travels in the body, and the user is chosen by the path.
     */
    @PUT(UPDATE_USER_EMAIL)
    SmartCall<UpdateUserEmailResponse> changeEmail(
            @Path("user_id") int userId,
            @Body UpdateUserEmailRequest request
    );
    /**
     * GET_FAVOURITES_LIST and ADD_FAVOURITE are the same path. A GET lists the favourites,
     * filtered by favourite_type unless that is null.
     */
    @GET(GET_FAVOURITES_LIST)
    SmartCall<FavouritesResponse> getFavouritesList(
            @Path("account_id") int accountId,
            @Query("favourite_type") String favouriteType
    );
    /**
     * A POST on the same favourites path adds one entry described by the body.
     */
    @POST(ADD_FAVOURITE)
    SmartCall<AddFavouriteResponse> addFavourite(
            @Path("account_id") int accountId,
            @Body AddFavouriteRequest addFavouriteRequest
    );
    /**
     * Takes no id in the URL, so everything about the link goes in the request body.
     */
    @PUT(LINK_SOCIAL_MEDIA)
    SmartCall<LinkSocialMediaResponse> linkSocialMedia(
            @Body LinkSocialMediaRequest request
    );
    /**
     * Both ids are path segments and the DELETE has no body.
     */
    @DELETE(UNREGISTER_DEVICE)
    SmartCall<UnregisterDeviceResponse> unregisterDevice(
            @Path("user_id") int userId,
            @Path("user_device_id") int userDeviceId
    );
    /**
     * Multipart like uploadMedia, with the same rules for null and empty maps, but scoped to one
     * user by the path.
     */
    @Multipart
    @POST(USER_IMAGE_UPLOAD)
    SmartCall<UserImageUploadResponse> uploadUserImage(
            @Path("user_id") int userId,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * GET_TRIPS_DETAILS repeats the trip path held in GET_TRIP_DETAILS and EDIT_TRIP.
     */
    String GET_NOTIFICATIONS = "/users/{user_id}/notifications/";
    String GET_POST_DETAILS = "/search/{post_id}/";
    String GET_SEARCH_RESULT = "/search/public-quote/";
    String GET_RECENT_SEARCH = "/search/recent-searches/";
    String DELETE_NOTIFICATIONS = "/users/{user_id}/notifications/";
    String GET_SUGGESTED_CARGO = "/search/suggested-cargo/";
    String GET_SUGGESTED_TRIPS = "/search/suggested-trip/";
    String SEARCH = "/search/trips/";
    String GET_TRIPS_DETAILS = "/trips/{trip_id}/";

    /**
     * Reads the inquiry detail path with an extra type query, and the reply is parsed as
     * PostDetailsResponse instead of InquiryDetailsResponse.
     */
    @GET(GET_INQUIRY_DETAILS)
    SmartCall<PostDetailsResponse> getPostDetails(@Path("inquiry_id") int inquiryId, @Query("type") String type);
    /**
     * is_chartering is primitive and always sent. The port ids and the three date strings are
     * omitted when null.
     */
    @GET(GET_SEARCH_RESULT)
    SmartCall<SearchResponse> getSearchList(@Query("source_port_id") Integer source_port_id,
                                            @Query("destination_port_id") Integer destination_port_id,
                                            @Query("is_chartering") boolean is_chartering,
                                            @Query("available_at_source_date") String available_at_source_date,
                                            @Query("departure_from_source_date") String departure_from_source_date,
                                            @Query("arrival_at_destination_date") String arrival_at_destination_date
                                            );
    /**
     * GET_RECENT_SEARCH serves three methods: this GET, getPortRecentSearchList with an extra
     * type_of_search, and the DELETE in deleteSearchItems.
     */
    @GET(GET_RECENT_SEARCH)
    SmartCall<RecentSearchListResponse> getRecentSearchList(@Query("search_for") String searchFor);
    /**
     * Uses the /inquiry/ list path with a type_of_model filter and parses into SearchResponse.
     * account_id is primitive and always sent.
     */
    @GET(GET_INQUIRY_LIST)
    SmartCall<SearchResponse> getPostsList(@Query("inquiry_type") String inquiry_type, @Query("type_of_model") String typeOfModel, @Query("account_id") int account_id);
    /**
     * A DELETE on the recent-search path. ids is one preformatted string, and both query values
     * are dropped when null.
     */
    @DELETE(GET_RECENT_SEARCH)
    SmartCall<RecentSearchListResponse> deleteSearchItems(@Query("ids") String ids, @Query("type_of_history") String type_of_history);
    /**
     * The two suggestion calls take no arguments and parse into different models: cargo into
     * SearchResponse, trips into SearchResponseShipper.
     */
    @GET(GET_SUGGESTED_CARGO)
    SmartCall<SearchResponse> getSuggestedCargoList();
    @GET(GET_SUGGESTED_TRIPS)
    SmartCall<SearchResponseShipper> getSuggestedTripsList();
    /**
     * Every argument is boxed, so a call with all nulls requests /search/trips/ with no query
     * string at all.
     */
    @GET(SEARCH)
    SmartCall<SearchResponseShipper> getSearchListShipper(
            @Query("source_port_id") Integer source_port_id,
            @Query("destination_port_id") Integer destination_port_id,
            @Query("is_chartering") Boolean is_chartering,
            @Query("is_date_flexible") Boolean is_date_flexible,
            @Query("total_weight_in_kg") Double total_weight_in_kg,
            @Query("pick_up_date") String pick_up_date,
            @Query("drop_off_date") String drop_off_date
    );
    /**
     * GET_TRIPS again, parsed into SearchResponseShipper. Here page is an Integer, so unlike
     * getTrips it can be left out by passing null.
     */
    @GET(GET_TRIPS)
    SmartCall<SearchResponseShipper> getTripsForStatus(
            @Query("status") String status,
            @Query("vessel_ids") String vessel_ids,
            @Query("is_favorited_trips") Boolean is_favorited_trips,
            @Query("page") Integer page
    );

    String NAU_SEARCH = "/search/nau/";
    String PORT_GROUPS = "/port-groups/";
    String FINANCIAL_SUMMARY = "/accounts/{account_id}/financial_history/";
    String PAYMENT_MODE = "/payment-mode/";

    /**
     * Every id is boxed and dropped when null, so any mix of source group, source port and
     * destination port can be sent.
     */
    @GET(NAU_SEARCH)
    SmartCall<SearchResponseShipper> getNauSearchListShipper(
            @Query("source_port_group_id") Integer source_port_group_id,
            @Query("source_port_id") Integer source_port_id,
            @Query("destination_port_id") Integer destination_port_id
    );
    /**
     * A null typeOfSearch or searchFor is omitted from the query.
     */
    @GET(GET_RECENT_SEARCH)
    SmartCall<PortsRecentSearchResponse> getPortRecentSearchList(@Query("type_of_search") String typeOfSearch, @Query("search_for") String searchFor);
    @GET(PORT_GROUPS)
    SmartCall<PortGroupResponse> getPortGroups();
    /**
     * accountId is a String here, while other account calls take int. A null value throws
     * IllegalArgumentException, and page is always sent.
     */
    @GET(FINANCIAL_SUMMARY)
    SmartCall<FinanceSummaryBaseModel> getFinancialSummary(
            @Path("account_id") String accountId,
            @Query("page") int page
    );
    @GET(PAYMENT_MODE)
    SmartCall<PaymentModeResponseModel> getPaymentMode();

    /**
     * VESSELS_LIST is used by getVesselList near the top of the interface.
     */
    String VESSELS_LIST = "/accounts/{account_id}/vessel/";
    String GET_ADDITIONAL_NUMBER = "/users/{user_id}/additional-number/";
    String ADD_ADDITIONAL_NUMBER = "/users/{user_id}/additional-number/";
    String UPDATE_ADDITIONAL_NUMBER = "/users/{user_id}/additional-number/{additional_number_id}/";
    String ACCOUNT_PORTS_LIST = "/accounts/{account_id}/ports/";
    String ROUTES_LIST = "/accounts/{account_id}/routes/";

    /**
     * GET_ADDITIONAL_NUMBER and ADD_ADDITIONAL_NUMBER are the same path, so listing and adding
     * differ only by verb.
     */
    @GET(GET_ADDITIONAL_NUMBER)
    SmartCall<GetAdditionalNumberListResponse> getAdditionalNumberList(@Path("user_id") int userId);
    @POST(ADD_ADDITIONAL_NUMBER)
    SmartCall<AddAdditionalNumberSuccessResponse> addAdditionalNumber(
            @Path("user_id") int userId,
            @Body AddAdditionalNumberRequest addAdditionalNumberRequest
    );
    /**
     * Updates one additional number, chosen by both the user id and the additional number id in
     * the path.
     */
    @PUT(UPDATE_ADDITIONAL_NUMBER)
    SmartCall<UpdateSmsNumberResponse> updateSmsNumber(
            @Path("user_id") int userId,
            @Path("additional_number_id") int additionalNumberId,
            @Body UpdateSmsNumberRequest request
    );
    /**
     * Returns the same model as getGlobalPortsList, but from the account-scoped ports path.
     */
    @GET(ACCOUNT_PORTS_LIST)
    SmartCall<GetPortsListResponse> getPortsList(
            @Path("account_id") int accountId
    );
    /**
     * vesselId is a primitive, so vessel_id is always sent, including 0.
     */
    @GET(ROUTES_LIST)
    SmartCall<RoutesListingResponse> getRoutesListing(
            @Path("account_id") int accountId,
            @Query("vessel_id") int vesselId
    );

    /**
     * Has no trailing slash and is sent exactly as written, with {trip_id} filled from the call.
     */
    String SHARE_LOCATION = "/trips/{trip_id}/update_location";

    /**
     * POSTs a ShareLocationRequest body to one trip, identified by the id in the path.
     */
    @POST(SHARE_LOCATION)
    SmartCall<ShareLocationResponse> shareLocation(@Path("trip_id") int tripId, @Body ShareLocationRequest shareLocationRequest);

}
