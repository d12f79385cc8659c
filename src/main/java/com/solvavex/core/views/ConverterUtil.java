/*
 * Maps an inquiry quote from the API models onto a SearchRequest for a cargo search. It copies
 * cargo details, pickup and drop-off dates, ports and price, and sets the search flags to false.
 * Nested objects are checked for null before they are read, so missing cargo details or ports
 * leave those request fields unset.
 */
package com.solvavex.core.views;

import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.utils.Utils;

public class ConverterUtil {

    public static Post convertInquiryToPost(InquiryListQuote result){

        return new Post();
    }

    public static SearchRequest convertInquiryToSearchRequest(InquiryListQuote result){
        // A null quote gives null, not an empty request.
        if (result == null)
            return null;

        SearchRequest searchRequest = new SearchRequest();

        // The inquiry id is carried over, and the continue, post and availability settings are
        // reset for a new search.
        searchRequest.setInquiryId(result.getId());
        searchRequest.setContinueSearch(false);
        searchRequest.setPostToNau(false);
        searchRequest.setAvailableAtSourceDate(null);

        // Inside this block, category, shape, type and container size are each null-checked, while
        // the measurements and weights below are copied as they are.
        if (result.getCargoDetails() != null) {
            if (result.getCargoDetails().getCargoCategory() != null)
                searchRequest.setCargoCatogory(result.getCargoDetails().getCargoCategory().getCode());

            if (result.getCargoDetails().getCargoShape() != null)
                searchRequest.setCargoShape(result.getCargoDetails().getCargoShape().getCode());

            if (result.getCargoDetails().getCargoType() != null) {
                searchRequest.setCargoType(result.getCargoDetails().getCargoType().getCode());
                searchRequest.setCargoTypeName(result.getCargoDetails().getCargoType().getName());
            }

            if (result.getCargoDetails().getContainerSize() != null) {
                searchRequest.setContainerSizeKey(result.getCargoDetails().getContainerSize().getCode());
                searchRequest.setContainerSize(result.getCargoDetails().getContainerSize().getName());
            }

            searchRequest.setDimensionUnit(result.getCargoDetails().getDimensionUnit());
            searchRequest.setHazardous(result.getCargoDetails().getIsHazardous());
            searchRequest.setHeight(result.getCargoDetails().getHeight());
            searchRequest.setLength(result.getCargoDetails().getLength());
            searchRequest.setWidth(result.getCargoDetails().getWidth());
            searchRequest.setNoOfContainers(result.getCargoDetails().getNumberOfContainers());
            // Package count is copied only when positive, so 0 or a negative count leaves the
            // request's default.
            if (result.getCargoDetails().getPackageCount() > 0)
                searchRequest.setPackageCount(result.getCargoDetails().getPackageCount());

            searchRequest.setTotalWeightInKg(result.getCargoDetails().getTotalWeightInKg());
            searchRequest.setWeightPerPackage(result.getCargoDetails().getWeightPerPackage());
            searchRequest.setCargoMedias(result.getCargoDetails().getCargoMedias());
        }

        // Both timestamps are converted from the full pattern with a literal Z to date-only
        // strings, with UTC as the zone; how null or unparseable input is handled is decided in
        // Utils.getConvertedDateString.
        String pickupDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", "UTC",result.getExpectedPickupDate());
        String dropOffDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", "UTC",result.getExpectedDropOffDate());

        searchRequest.setCargoPickupDate(pickupDate);
        searchRequest.setCargoDropOffDate(dropOffDate);

        searchRequest.setChartering(result.isChartering());
        searchRequest.setDateFlexible(false);

        if (result.getDestinationPort() != null){
            // Country name and flag are set only when a country exists, but port id and name are
            // set whenever the port exists.
            if (result.getDestinationPort().getCountry() != null){
                searchRequest.setDestinationCountry(result.getDestinationPort().getCountry().getName());
                searchRequest.setDestinationCountryUrl(result.getDestinationPort().getCountry().getFlag());
            }
            searchRequest.setDestinationPortId(result.getDestinationPort().getPortId());
            searchRequest.setDestinationPortName(result.getDestinationPort().getName());
        }


        searchRequest.setFilterApplied(false);
        searchRequest.setFromSuggestedCargo(false);
        searchRequest.setFromTripDetails(false);


        if (result.getSourcePort() != null){
            if (result.getSourcePort().getCountry() != null){
                searchRequest.setSourceCountry(result.getSourcePort().getCountry().getName());
                searchRequest.setSourceCountryUrl(result.getSourcePort().getCountry().getFlag());
            }
            searchRequest.setSourcePortId(result.getSourcePort().getPortId());
            searchRequest.setSourcePortName(result.getSourcePort().getName());
        }

        // The total result starts empty, and the quote amount is the inquiry's price.
        searchRequest.setTotalResult("");
        searchRequest.setQuoteAmount(result.getPrice());
        return searchRequest;
    }
}
