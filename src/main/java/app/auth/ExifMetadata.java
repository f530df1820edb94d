/*
 * Holds camera and shot metadata mapped to JSON. Each @JsonField gives the lower-camel key for its
 * capitalised field, and exposure is kept as separate numerator and denominator values.
 */
package app.auth;

import java.util.Date;

public final class ExifMetadata {
    @JsonField("cameraMake")
    private String CameraMake;
    @JsonField("cameraModel")
    private String CameraModel;
    @JsonField("exposureDenominator")
    private Double ExposureDenominator;
    @JsonField("exposureNumerator")
    private Double ExposureNumerator;
    @JsonField("fNumber")
    private Double FNumber;
    @JsonField("focalLength")
    private Double FocalLength;
    @JsonField("takenDateTime")
    private Date TakenDateTime;
}
