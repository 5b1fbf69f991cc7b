package fr.dordemex.los.stela.commons.model.mathematics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

/**
 * Matrix and vector layouts of the transition matrix state, and the dimension checks.
 */
public class MathAdapterTest {

    @Test
    public void matrixGoesColumnAfterColumnIntoTheStateVector() throws CommonException {
        final double[] state = new double[8];
        MathAdapter.matrixToVector(new double[][] { { 1, 2, 3 }, { 4, 5, 6 } }, state, 2);
        assertArrayEquals(new double[] { 0, 0, 1, 4, 2, 5, 3, 6 }, state, 0.);
        final double[][] back = new double[2][3];
        MathAdapter.vectorToMatrix(new double[] { 1, 4, 2, 5, 3, 6 }, back);
        assertArrayEquals(new double[] { 4, 5, 6 }, back[1], 0.);
    }

    @Test
    public void wrongSizesAreRefused() {
        try {
            MathAdapter.vectorToMatrix(new double[5], new double[2][3]);
            fail();
        } catch (final CommonException e) {
            // expected
        }
        try {
            MathAdapter.matrixVectorMultiply(new double[][] { { 1, 2 } }, new double[3]);
            fail();
        } catch (final CommonException e) {
            // expected
        }
    }
}
