/*
 * Holds two unrelated modes chosen by constructor. The no-arg form keeps a 20-slot ring of timed
 * positions: addPoint writes it and getVelocity reads back from the newest entry. The three-arg
 * form keeps a root and current emoji node and decides emoji presentation. The shared Object
 * fields are cast per mode, so calling a method of the other mode throws ClassCastException. No
 * field is synchronized.
 */
package app.emoji;

import app.common.CommonUtils;
import app.enums.EnumSupport;
import app.errors.UnmatchedResultException;
import app.tables.MetadataTable;
import velocity.TimedDataPoint;
import velocity.VelocityTrackerKt;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Estimates velocity from timed samples, or checks the presentation style of an emoji node.
 */
public final class VelocityTracker {

    /**
     * Velocity mode: the TimedDataPoint[20] ring; node mode: the root EmojiNode that reset returns
     * to.
     */
    public final Object samples;
    /**
     * Velocity mode: sample positions copied out for the fit; node mode: the current EmojiNode.
     */
    public Object positions;
    /**
     * Negative sample ages in ms, paired slot for slot with positions.
     */
    public Object timeDeltas;
    /**
     * Slot of the newest sample; it starts at 0, so the first addPoint writes slot 1.
     */
    public int index;

    // minimum number of samples required to provide an accurate velocity calculation
    public int minSamples;

    /**
     * Velocity mode: three coefficients filled by solvePolynomial; node mode: codepoints or null,
     * which must be sorted for the binary search.
     */
    public final Object allowedCodepoints;
    /**
     * False in velocity mode, where strategy 1 would otherwise read values as deltas; in node mode
     * it turns on the codepoint-list test.
     */
    public final boolean restrictDirection;

    // which algorithm to use for the velocity calculation
    public int strategy;

    /**
     * EnumSupport.ordinal(1) sets minSamples: ordinal 0 needs 3 samples, 1 needs 2, and any other
     * value throws.
     */
    public VelocityTracker() {
        restrictDirection = false;
        strategy = 1;
        int kind = EnumSupport.ordinal(1);
        if (kind != 0) {
            if (kind != 1) {
                throw new UnmatchedResultException();
            }
            minSamples = 2;
        } else {
            minSamples = 3;
        }
        samples = new TimedDataPoint[20];
        positions = new float[20];
        timeDeltas = new float[20];
        allowedCodepoints = new float[3];
    }

    /**
     * a pair of a point (assumed to be a position in some space) in specific time
     */
    public void addPoint(float dataPoint, long time) {
        // Advances before writing, so index always names the newest slot; after 20 adds the oldest
        // is overwritten, for example 19 wraps to 0.
        index = (index + 1) % 20;
        TimedDataPoint[] timedDataPoints = (TimedDataPoint[]) this.samples;
        TimedDataPoint dataPoint1 = timedDataPoints[this.index];
        // Slots are created on first use and reused after that.
        if (dataPoint1 == null) {
            dataPoint1 = new TimedDataPoint();
            timedDataPoints[this.index] = dataPoint1;
        }

        dataPoint1.time = time;
        dataPoint1.dataPoint = dataPoint;
    }

    /**
     * @param maximumVelocity the maximum velocity the estimator will return
     * @return velocity calculated for previously added points. Value is in position units per second,
     * i.e. pixels per second if position delta is in pixels. Value is clamped at maximum velocity
     * given in getVelocity.
     */
    public float getVelocity(float maximumVelocity) {
        // Zero, negative and NaN all fail this test and throw.
        boolean positive = maximumVelocity > 0;
        if (!positive) {
            throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float result = 0.0F;
        int sampleCount = 0;
        int index = this.index;
        TimedDataPoint[] timedDataPoints = (TimedDataPoint[]) this.samples;
        TimedDataPoint newestSample = timedDataPoints[index];
        TimedDataPoint oldestSample;
        // An empty ring yields 0.
        if (newestSample != null) {
            oldestSample = newestSample;
            float[] values = (float[]) this.positions;
            float[] times = (float[]) this.timeDeltas;

            // Walks back from the newest slot through filled slots and stops at a sample more than
            // 100 ms older than the newest or more than 40 ms from the one taken before it. With
            // times 1000, 960 and 900, the 60 ms gap stops the walk at two samples.
            while (timedDataPoints[index] != null) {
                TimedDataPoint point = timedDataPoints[index];
                float age = newestSample.time - point.time;
                float delta = Math.abs(point.time - oldestSample.time);
                if (age > 100.0F || delta > 40.0F) {
                    break;
                }
                values[sampleCount] = point.dataPoint;
                // Stored as negative age: the newest is 0 and older samples fall below it.
                times[sampleCount] = -age;
                // Wraps the backward walk from slot 0 to slot 19.
                if (index == 0) {
                    index = 20;
                }
                index--;
                ++sampleCount;
                // After 20 steps the walk is back at the newest slot, so the cap stops it before
                // any sample is read twice.
                if (sampleCount >= 20) {
                    break;
                }

                oldestSample = point;
            }

            // Fewer than minSamples leaves the result at 0.
            if (sampleCount >= minSamples) {
                switch (EnumSupport.ordinal(this.strategy)) {
                    case 0:
                        // Ordinal 0 fits a polynomial and takes coefficient 1 as the rate per ms;
                        // a fit that throws IllegalArgumentException gives 0.
                        try {
                            float[] coefficients = (float[]) this.allowedCodepoints;
                            VelocityTrackerKt.solvePolynomial(times, values, sampleCount, coefficients);
                            result = coefficients[1];
                        } catch (IllegalArgumentException e) {
                            result = 0.0F;
                        }
                        break;
                    case 1:
                        if (sampleCount >= 2) {
                            boolean differential = this.restrictDirection;

                            float currentVelocity;
                            // More than two samples: pairs are folded from the oldest pair to the
                            // newest, each adding |v| times (v minus the rate implied so far by
                            // work), the oldest pair's sum halved; pairs with equal times are
                            // skipped, and the result is sign(work) times sqrt(2|work|).
                            if (sampleCount != 2) {
                                int lastIndex = sampleCount - 1;
                                float work = 0.0F;

                                for (int i = lastIndex; i > 0; --i) {
                                    int prevIndex = i - 1;
                                    if (times[i] != times[prevIndex]) {
                                        float prevVelocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                        float loss = (differential ? -values[prevIndex] : values[i] - values[prevIndex])
                                                / (times[i] - times[prevIndex]);
                                        work += Math.abs(loss) * (loss - prevVelocity);
                                        if (i == lastIndex) {
                                            work *= 0.5F;
                                        }
                                    }
                                }

                                currentVelocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            } else {
                                // Two samples: values 10 and 4 at times 0 and -8 give (10-4)/8 =
                                // 0.75 per ms; equal times give 0.
                                if (times[0] != times[1]) {
                                    float delta = differential ? values[0] : values[0] - values[1];
                                    currentVelocity = delta / (times[0] - times[1]);
                                } else {
                                    currentVelocity = 0.0F;
                                }
                            }

                            result = currentVelocity;
                        } else {
                            result = 0.0F;
                        }
                        break;
                    default:
                        throw new UnmatchedResultException();
                }
            }
        }

        // Scales per ms to per second and clamps to plus or minus maximumVelocity: 0.75 becomes
        // 750, then 500 if the maximum is 500.
        return result == 0.0F ? 0.0F : (result > 0.0F ? CommonUtils.clampMax(result * 1000, maximumVelocity) : CommonUtils.clampMin(result * 1000, -maximumVelocity));
    }

    /**
     * Restarts from the node passed to the constructor.
     */
    public void reset() {
        strategy = 1;
        // In node mode samples holds the root node; index is reset too, though only velocity mode
        // reads it.
        this.positions = (EmojiNode) this.samples;
        index = 0;
    }

    /**
     * Whether the current node should be shown in emoji presentation style.
     */
    public boolean isEmojiPresentation() {
        // Table slot 6 with a nonzero byte answers true at once; an offset of 0 means the slot is
        // absent.
        MetadataTable table = ((EmojiNode) this.positions).data.getTable();
        int offset = table.offset(6);
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // U+FE0F variation selector
        if (this.minSamples == 65039) {
            return true;
        }
        // With the test on, a null list or a first codepoint missing from the list counts as emoji
        // presentation; otherwise the answer is false.
        if (this.restrictDirection) {
            int[] codepoints = (int[]) this.allowedCodepoints;
            if (codepoints == null) {
                return true;
            }
            if (Arrays.binarySearch(codepoints, ((EmojiNode) this.positions).data.getCodepointAt(0)) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Node mode: samples and positions both start at the root, while minSamples, index and
     * timeDeltas keep their defaults.
     */
    public VelocityTracker(EmojiNode rootNode, boolean restrictDirection, int[] allowedCodepoints) {
        strategy = 1;
        this.samples = rootNode;
        positions = rootNode;
        this.restrictDirection = restrictDirection;
        this.allowedCodepoints = allowedCodepoints;
    }
}
