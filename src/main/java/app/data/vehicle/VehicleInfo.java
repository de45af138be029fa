/*
 * Holds one vehicle record parsed from a JSON object, along with two lowercase search keys built
 * from its year, make and model.
 */
package app.data.vehicle;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleInfo implements Serializable {
    public String blogLink;
    public String make;
    public String model;
    public String resetProcedure;
    public String searchKeyYearMakeModel;
    public String searchKeyYearModelMake;
    public String videoLink;
    public String year;

    public VehicleInfo() {
    }

    public VehicleInfo(JSONObject jObj) throws JSONException {
        this.year = jObj.get("year").toString().replace("\ufeff", "");
        // getString throws JSONException when make, model or reset_procedure is missing, while
        // optString below yields "" for a missing link.
        this.make = jObj.getString("make");
        this.model = jObj.getString("model");
        this.resetProcedure = jObj.getString("reset_procedure");
        this.videoLink = jObj.optString("video_link");
        this.blogLink = jObj.optString("blog_link");
        // For year 2015, make Ford and model Focus, the keys become "2015 focus ford" and "2015
        // ford focus" after lowercasing; the lowercase keys let a lowercased query match
        // regardless of case.
        this.searchKeyYearModelMake = this.year + " " + this.model + " " + this.make;
        this.searchKeyYearMakeModel = this.year + " " + this.make + " " + this.model;
        this.searchKeyYearModelMake = this.searchKeyYearModelMake.toLowerCase();
        this.searchKeyYearMakeModel = this.searchKeyYearMakeModel.toLowerCase();
    }
}
