/*
 * Keeps the vehicle lists in one shared object, created on the first getInstance call; because
 * getInstance is synchronized, concurrent first calls receive the same object.
 */
package app.data.vehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleDataStore implements Serializable {
    public static VehicleDataStore instance;
    public boolean enabled = true;
    public List<VehicleInfo> vehicles = new ArrayList<>();
    public List<VehicleInfo> filteredVehicles = new ArrayList<>();
    public String uniqueKey = "MYNewNAMEUniQue2020";
    public String fileName = "vehicle_data_store";

    public static synchronized VehicleDataStore getInstance() {
        if (instance == null) {
            instance = new VehicleDataStore();
        }
        return instance;
    }
}
