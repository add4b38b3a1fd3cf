/*
 * Declares accessors for named reference points and two samplers that take a count and a fraction
 * along a start or an end path.
 */
package qualatra.projection;

import qualatra.geometry.Point3;

public interface PointSampler {
    Point3 getEndPoint();

    Point3 sampleEnd(int count, float fraction);

    Point3 getCorner();

    Point3 sampleStart(int count, float fraction);

    Point3 getOrigin();

    Point3 getCenterPoint();

    Point3 getStartPoint();
}
