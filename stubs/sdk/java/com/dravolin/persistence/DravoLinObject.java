// Stand-in for the location SDK's (renamed com.dravolin) missing row model of its locations table: called members only.
package com.dravolin.persistence;

public class DravoLinObject {
    private final int id;
    private final long time;
    private final float latitude;
    private final float longitude;
    private final float accuracy;
    private final float speed;

    public DravoLinObject(int id, long time, float latitude, float longitude, float accuracy, float speed) {
        this.id = id;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }
}
