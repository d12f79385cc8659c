/*
 * Wraps both kinds of call failure in one value holding the throwable, if any, and an ErrorDetails
 * with status, message and sometimes a code. Transport exceptions go through fromRetrofitError.
 * Unsuccessful reply bodies go through fromWebserviceError, which parses the JSON and falls back
 * to fromRetrofitError when the body cannot be read.
 */
package com.solvavex.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.MalformedJsonException;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.api.models.ErrorDetails;
import com.solvavex.core.api.models.ErrorResponse;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

public class DhowberError {
    /**
     * Status given to every error that did not come from a parsed server status.
     */
    private static final String ERROR_STATUS = "-1";

    private final Throwable throwable;
    private final ErrorDetails errorDetails;

    private DhowberError(Throwable cause, ErrorDetails errorDetails) {
        this.throwable = cause;
        this.errorDetails = errorDetails;
    }

    /**
     * The cause's message wins over the throwable's own. For example, an UnknownHostException ends
     * up with status "-1" and the NETWORK_ERROR text, and no code set.
     */
    public static DhowberError fromRetrofitError(Throwable throwable) {
        ErrorDetails errorDetails = new ErrorDetails();
        errorDetails.setMessage(throwable.getCause() != null ? throwable.getCause().getMessage() : throwable.getMessage());
        errorDetails.setStatus(ERROR_STATUS);

        if( throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof SocketException
                || throwable instanceof MalformedJsonException
                ) {
            errorDetails.setMessage(APIErrorMessages.getMessage(APIErrorMessages.NETWORK_ERROR));
        }

        return new DhowberError(throwable, errorDetails);
    }

    /**
     * Package-private; a parsed body leaves the throwable null.
     */
    static DhowberError fromWebserviceError(ResponseBody responseBody) {
        ErrorDetails errorDetails = null;
        try {
            errorDetails = parseErrorResponse(responseBody);
        } catch (IOException e) {
            e.printStackTrace();
            // If the error body cannot be read, this wraps the read failure as a transport error.
            return fromRetrofitError(e);
        }
        return new DhowberError(null, errorDetails);
    }

    /**
     * The body is read once into a String. For a common first error code the message comes from
     * APIErrorMessages, otherwise from the server.
     */
    private static ErrorDetails parseErrorResponse(ResponseBody responseBody) throws IOException {
        String jsonResponseString = responseBody.string();
        ErrorDetails errorDetails = new ErrorDetails();

        try {
            ErrorResponse errorToReturn;
            Gson gson = new GsonBuilder().create();
            errorToReturn = gson.fromJson(jsonResponseString, ErrorResponse.class);

            errorDetails.setStatus(errorToReturn.getStatus());

            try {
                if(APIErrorMessages.isCommonError(errorToReturn.getErrors().get(0).getCode())) {
                    errorDetails.setMessage(APIErrorMessages.getMessage(errorToReturn.getErrors().get(0).getCode()));
                    errorDetails.setCode(errorToReturn.getErrors().get(0).getCode());
                } else {
                    errorDetails.setStatus(errorToReturn.getStatus());
                    errorDetails.setMessage(errorToReturn.getErrors().get(0).getMessage());
                    errorDetails.setCode(errorToReturn.getErrors().get(0).getCode());
                }
            } catch (Exception exception) {
                errorDetails.setStatus(errorToReturn.getStatus());
                errorDetails.setMessage(errorToReturn.getErrors().get(0).getMessage());
            }
        } catch (Exception exception) {
            try {
                exception.printStackTrace();
                errorDetails.setMessage(APIErrorMessages.getMessage(APIErrorMessages.NO_RESPONSE));
                errorDetails.setStatus(ERROR_STATUS);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return errorDetails;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }
}
