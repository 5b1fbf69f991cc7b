package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * The class {@code RandomTumbling} implements a class of methods for computing the mean-area of the scene in the case
 * of a random tumbling satellite. The mean-area of the scene is obtained as a mean of the projected-areas over
 * projection directions evenly distributed on a sphere around the origin. The number N of planes tested is given by
 * the Plane Number parameter provided with the scene to be computed.
 * 
 * <br>
 * The directions are sampled on parallels and meridians of the sphere:
 * <ul>
 * <li>polar angle phi in ]0, &pi;[: the parallels are spaced by &delta;&nu; = &pi; / M&nu;, with
 * M&nu; = round(&pi; / sqrt(4&pi; / N)) and phi(m) = &pi; (m + 0.5) / M&nu; for m = 0 to M&nu; - 1.</li>
 * <li>azimuthal angle theta in [0, 2&pi;[: the number of meridians M&phi; on a parallel depends on its polar angle,
 * M&phi; = round(2&pi; sin(phi) / &delta;&phi;) and theta(n) = 2&pi; n / M&phi; for n = 0 to M&phi; - 1.</li>
 * </ul>
 */
public class RandomTumbling extends AbstractMeanAreaComputing {

    /**
     * Constructor
     */
    public RandomTumbling(final Scene scene) {
        super(scene);
    }

    /**
     * The method that computes the mean-area of the scene in the case of a random tumbling.
     * 
     * @param feedee object receiving the progression feedback
     * @return "mean-area" of all the objects in scene
     */
    @Override
    public double compute(final IProcessingFeedback feedee) {

        double res = 0;

        // RANDOM TUMBLING
        // ***************

        int numberOfPlanes = scene.getNumberOfPlanes();

        // Zero planes would divide by zero when computing the solid angle, so it is rejected.
        if (numberOfPlanes == 0) {
            throw new SuperRuntimeException(CommonMessage.fatalError());
        }

        double radius = distanceToCenter;
        // Each direction gets a solid angle of 4π/N, and delta is the side of that cell. For N 100
        // this gives delta 0.354, Mnu 9, dnu 0.349 and dphi 0.36.
        double solidAngle = 4.0 * Math.PI / numberOfPlanes;
        double delta = JavaMathAdapter.sqrt(solidAngle);
        int Mnu = (int) JavaMathAdapter.round(Math.PI / delta);
        double MnuDB = Mnu;
        double dnu = Math.PI / Mnu;
        double dphi = solidAngle / dnu;

        double twoPI = 2.0 * Math.PI;

        double phi;
        double theta;
        double cosPhi;
        double sinPhi;
        double sinTheta;
        double cosTheta;
        double MphiDB;
        double Mphi;
        int processedPlanes = 0;
        double area;
        double meanArea = 0;

        List<double[]> areaMatrix = new ArrayList<>();

        // The directions are counted first so that the progression is given against their total.
        int totalPlanes = 0;
        for (int m = 0; m < Mnu; m++) {
            totalPlanes += (int) JavaMathAdapter.round(twoPI * JavaMathAdapter.sin((Math.PI * (m + 0.5)) / MnuDB) / dphi);
        }

        // Cancellation is tested only per parallel here. Directions left on the current parallel
        // still call computeOneDirection, which stops after one row and returns 0.
        for (int m = 0; m < Mnu && !getComputeCancelled(); m++) {

            // Parallels sit at the middle of their bands, so the poles themselves are never
            // sampled.
            phi = (Math.PI * (m + 0.5)) / MnuDB;
            sinPhi = JavaMathAdapter.sin(phi);
            cosPhi = JavaMathAdapter.cos(phi);
            // Parallels near the poles get fewer meridians, keeping the cells about equal. The
            // total count can therefore differ from numberOfPlanes. For example, N 1 gives Mnu 1
            // and Mphi 2, so 2 planes.
            Mphi = JavaMathAdapter.round(twoPI * sinPhi / dphi);
            MphiDB = Mphi;

            for (int n = 0; n < Mphi; n++) {

                theta = twoPI * n / MphiDB;
                sinTheta = JavaMathAdapter.sin(theta);
                cosTheta = JavaMathAdapter.cos(theta);

                // Incrementation of the plane number
                processedPlanes++;// Keep indice in order to be able to
                // compute progression number

                // Center of the sphere is put at origin O
                projArea.setPosition(radius * sinPhi * cosTheta, radius * sinPhi * sinTheta, radius * cosPhi);

                area = computeOneDirection(totalPlanes, processedPlanes, feedee);
                meanArea += area;
                areaMatrix.add(new double[] {theta, phi, area});
            }
        }

        if (getComputeCancelled()) {
            /* The cancelCompute() has been called before the end of the computation--> result set to zero */
            res = 0;
        } else {
            /* Mean of the areas = mean-area */
            res = meanArea / processedPlanes;
        }

        // The matrix is stored even after a cancel and holds the directions already done.
        this.setAreaMatrix(areaMatrix);

        return res;

    }
}
