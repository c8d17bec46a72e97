/*
 * Feeds pointer events into a VelocityTracker in one of two modes, chosen by the global
 * impulseEnabled state, which starts as false. In impulse mode, raw positions are added with their
 * uptimes, and the tracker is reset on down, or on an up that comes more than 40 ms after the
 * previous event. Otherwise, positions are rebuilt as a running sum of position deltas starting
 * from the down position. The file also contains a least-squares polynomial fit of degree at most
 * 2, done by Gram–Schmidt QR decomposition, together with its dotProduct helper.
 */
package velocity;

import collections.EmptyContent;

import pointer.BluetoothBridge;
import pointer.ChangeChecks;
import pointer.RecordingSession;

import app.runtime.ComposeHelpers;
import app.runtime.EmptyValueKey;
import app.runtime.MutableState;

import java.util.List;

public abstract class VelocityTrackerKt {

    /**
     * The value is read on every addEvent call, so changing it switches the mode for later events.
     */
    public static final MutableState impulseEnabled;

    public static final void addEvent(VelocityTracker tracker, BluetoothBridge event) {
        boolean enabled = (boolean) impulseEnabled.getValue();
        // The list defaults to empty, so a null historical list simply adds no historical samples.
        List historical = EmptyContent.INSTANCE;
        long timestamp;
        if (enabled) {
            // A down event starts a new gesture, so samples from the previous one are discarded
            // first.
            if (ChangeChecks.changedToDown(event)) {
                tracker.reset();
            }
            // Up events add no samples in this mode. Only historical and current positions of
            // other events are recorded.
            if (!ChangeChecks.changedToUp(event)) {
                if (event.historical != null) {
                    historical = event.historical;
                }
                int size = historical.size();
                for (int i = 0; i < size; i++) {
                    RecordingSession coord = (RecordingSession) historical.get(i);
                    tracker.addPosition(coord.uptimeMillis, coord.rawPosition);
                }
                timestamp = event.uptimeMillis;
                tracker.addPosition(timestamp, event.rawPosition);
            }
            // For example, with lastTimestamp 1000, an up at 1050 gives a gap of 50, which is over
            // 40, so the samples are cleared. An up at 1030 keeps them.
            if (ChangeChecks.changedToUp(event) && event.uptimeMillis - tracker.lastTimestamp > 40L) {
                tracker.reset();
            }
            // This is updated after the checks, so each gap is measured from the previous event.
            tracker.lastTimestamp = event.uptimeMillis;
        } else {
            // In this mode, up events also add samples, because there is no changedToUp guard.
            if (ChangeChecks.changedToDown(event)) {
                // The down position seeds the accumulator before reset. reset itself does not
                // touch time.
                tracker.time = event.position;
                tracker.reset();
            }
            if (event.historical != null) {
                historical = event.historical;
            }
            int size2 = historical.size();
            // Each delta is measured from the previous sample position and added to tracker.time.
            // For example, with time 100, previous 100, a historical sample at 104 and a current
            // sample at 110, the deltas are 4 and 6 and the totals are 104 and 110.
            long prevTime = event.previousPosition;
            for (int i = 0; i < size2; i++) {
                RecordingSession coord = (RecordingSession) historical.get(i);
                long dt = geometry.OffsetMath.minus(coord.position, prevTime);
                long totalTime = geometry.OffsetMath.plus(tracker.time, dt);
                tracker.time = totalTime;
                tracker.addPosition(coord.uptimeMillis, totalTime);
                prevTime = coord.position;
            }
            // The current event is added last, after all historical samples, using the same delta
            // rule.
            long dt = geometry.OffsetMath.minus(event.position, prevTime);
            long totalTime = geometry.OffsetMath.plus(tracker.time, dt);
            tracker.time = totalTime;
            timestamp = event.uptimeMillis;
            tracker.addPosition(timestamp, totalTime);
        }
    }

    /**
     * The loop runs over a.length, so b must be at least as long as a.
     */
    public static final float dotProduct(float[] a, float[] b) {
        int n = a.length;
        float sum = 0.0F;

        for (int i = 0; i < n; i++) {
            sum += a[i] * b[i];
        }

        return sum;
    }

    /**
     * Fits a polynomial of degree min(2, numOfPoints - 1) by least squares. The x values come from
     * maxDegree and the y values from dataPoints. Coefficients are written into
     * controlPoints[0..degree], constant term first. For example, the points (0, 1) and (1, 3)
     * give degree 1 with coefficients 1 and 2.
     */
    public static final void solvePolynomial(float[] maxDegree, float[] dataPoints, int numOfPoints, float[] controlPoints) {
        float[][] basis;
        float coefficient;
        // Zero points cannot be fitted, so the method rejects them before any arrays are
        // allocated.
        if (numOfPoints == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int degreeOfPolynomial = 2;
        // One point gives degree 0 (a constant), two points give degree 1, and three or more give
        // degree 2.
        if (2 >= numOfPoints) {
            degreeOfPolynomial = numOfPoints - 1;
        }
        int degreePlusOne = degreeOfPolynomial + 1;

        float[][] polynomialX = new float[degreePlusOne][];
        for (int i = 0; i < degreePlusOne; i++) {
            polynomialX[i] = new float[numOfPoints];
        }

        // Builds the power rows polynomialX[i][j] = x_j^i. Row 0 is all ones and each later row
        // multiplies the one before by x_j.
        for (int j2 = 0; j2 < numOfPoints; j2++) {
            polynomialX[0][j2] = 1.0F;
            for (int i = 1; i < degreePlusOne; i++) {
                coefficient = polynomialX[i - 1][j2] * maxDegree[j2];
                polynomialX[i][j2] = coefficient;
            }
        }

        float[][] orthonormalized = new float[degreePlusOne][];
        for (int i = 0; i < degreePlusOne; i++) {
            orthonormalized[i] = new float[numOfPoints];
        }

        float[][] controlPointsVector = new float[degreePlusOne][];
        for (int i = 0; i < degreePlusOne; i++) {
            controlPointsVector[i] = new float[degreePlusOne];
        }

        // Gram–Schmidt: each row of orthonormalized becomes a unit vector q_i. controlPointsVector
        // becomes the upper-triangular R, with R[i][j] = q_i · x^j.
        for (int i = 0; i < degreePlusOne; i++) {
            basis = orthonormalized;
            float[] tempPolynomialArray = basis[i];
            float[] maxDegreeX = polynomialX[i];
            for (int j3 = 0; j3 < numOfPoints; j3++) {
                tempPolynomialArray[j3] = maxDegreeX[j3];
            }

            for (int j4 = 0; j4 < i; j4++) {
                float[] orthonormalizedBase = basis[j4];
                // Subtracting the projection onto each earlier q_j makes the new row orthogonal to
                // all of them before it is normalised.
                float scaleFactor = dotProduct(tempPolynomialArray, orthonormalizedBase);
                for (int j5 = 0; j5 < numOfPoints; j5++) {
                    tempPolynomialArray[j5] = tempPolynomialArray[j5] - (orthonormalizedBase[j5] * scaleFactor);
                }
            }
            float magnitude = (float) Math.sqrt(dotProduct(tempPolynomialArray, tempPolynomialArray));
            // For example, two points with the same x make row 1 a multiple of row 0, so the
            // remainder is zero and the method throws.
            if (magnitude < 1.0E-6f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(mlopez), actually determine what this means");
            }
            float magnitudeReciprocal = 1.0f / magnitude;
            for (int j6 = 0; j6 < numOfPoints; j6++) {
                tempPolynomialArray[j6] = tempPolynomialArray[j6] * magnitudeReciprocal;
            }
            // Entries below the diagonal are set to zero so R stays upper-triangular. The diagonal
            // entry equals the magnitude just computed.
            float[] controlPointsVectorX = controlPointsVector[i];
            for (int j7 = 0; j7 < degreePlusOne; j7++) {
                controlPointsVectorX[j7] = j7 < i ? 0.0f : dotProduct(tempPolynomialArray, polynomialX[j7]);
            }
        }
        // Back-substitution solves R·c = Qᵀ·y from the highest degree down, so each coefficient
        // uses the higher ones already found.
        for (int i = degreeOfPolynomial; -1 < i; i--) {
            float[] orthonormalizedVector = orthonormalized[i];
            float[] controlMatrix = controlPoints;
            controlMatrix[i] = dotProduct(orthonormalizedVector, dataPoints);
            for (int j = degreeOfPolynomial; i + 1 <= j; j--) {
                controlMatrix[i] = controlMatrix[i] - (controlPointsVector[i][j] * controlMatrix[j]);
            }
            // R[i][i] equals the row magnitude, which the check above keeps at 1e-6 or more, so
            // this division does not divide by zero.
            controlMatrix[i] = controlMatrix[i] / controlPointsVector[i][i];
        }
    }

    static {
        // Impulse mode starts off, so the delta-accumulating path is the default.
        MutableState initialState = ComposeHelpers.stateOf(Boolean.FALSE, EmptyValueKey.DEFAULT);
        impulseEnabled = initialState;
    }
}
