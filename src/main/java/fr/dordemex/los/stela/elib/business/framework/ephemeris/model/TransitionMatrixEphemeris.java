/*
 * Holds a bulletin, a transition matrix and a reference bulletin, and derives two views of the
 * matrix. getTransitionMatrixType1 keeps the 6x6 state block and the two extra columns apart. It
 * wraps the block between a JacobianConverter Jacobian at the bulletin's position-velocity on the
 * left and one at the reference bulletin's on the right. The extra columns are converted with the
 * left Jacobian only. toString writes one text line: the date, the position-velocity row, and then
 * the 48 values of a row- and column-permuted copy of the matrix.
 */
package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.processing.flightdynamics.JacobianConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;

public class TransitionMatrixEphemeris
{
  
  final Bulletin bulletin;
  
  /**
   * Read as 6 rows of at least 8 columns: the 6x6 block is in columns 0 to 5, and columns 6 and 7
   * are the extra columns. The array is stored and returned as the same reference, so outside
   * changes to it show through here.
   */
  final double[][] transitionMatrix;
  
  /**
   * Its position-velocity sets the right-hand Jacobian in getTransitionMatrixType1; toString does
   * not use it.
   */
  final Bulletin referenceBulletin;
  
  /**
   * Stores all three arguments as given without checks. A null or undersized argument fails only
   * later, in getTransitionMatrixType1 or toString.
   */
  public TransitionMatrixEphemeris(Bulletin bulletin, double[][] transitionMatrix, Bulletin referenceBulletin)
  {
    super();
    this.bulletin = bulletin;
    this.transitionMatrix = transitionMatrix;
    this.referenceBulletin = referenceBulletin;
  }
  
  public Bulletin getBulletin()
  {
    return bulletin;
  }
  
  public double[][] getTransitionMatrix()
  {
    return transitionMatrix;
  }
  
  /**
   * Returns a new 6x8 matrix: columns 0 to 5 hold jacobian1 times the 6x6 block times jacobian2,
   * and columns 6 and 7 hold jacobian1 times each extra column. Exceptions from JacobianConverter
   * or MathAdapter propagate unchanged.
   */
  public double[][] getTransitionMatrixType1() throws CommonException, ProcessingException 
  {
    
    // Split the original transition matrix into its state part and its two extra columns
    double[][] dydy0 = new double[6][6];
    double[] dydK1 = new double[6];
    double[] dydK2 = new double[6];
    for (int i = 0; i < dydy0.length; i++)
    {
      for (int j = 0; j < dydy0[0].length; j++)
      {
        dydy0[i][j] = transitionMatrix[i][j];
      }
      // dydy0[0].length is 6, so the extra columns are read from indices 6 and 7.
      dydK1[i] = transitionMatrix[i][dydy0[0].length];
      dydK2[i] = transitionMatrix[i][dydy0[0].length + 1];
    }
    
    // Apply matrix conversions
    IPosVel pv = bulletin.getPosVel();
    IPosVel pv0 = referenceBulletin.getPosVel();
    // Being 6-vectors, the extra columns can only take the left Jacobian; the right Jacobian
    // applies just to the 6x6 block.
    double[][] jacobian1 = JacobianConverter.computeT8toT1Jacobian(pv);
    double[][] jacobian2 = JacobianConverter.computeT1toT8Jacobian(pv0);
    double[][] m1 = MathAdapter.matrixMultiply(MathAdapter.matrixMultiply(jacobian1, dydy0), jacobian2);
    double[] v1 = MathAdapter.matrixVectorMultiply(jacobian1, dydK1);
    double[] v2 = MathAdapter.matrixVectorMultiply(jacobian1, dydK2);
    
    // Concatenate the arrays to get the final matrix
    double[][] transitionMatrixType1 = new double[6][8];
    for (int i = 0; i < m1.length; i++)
    {
      for (int j = 0; j < m1[0].length; j++)
      {
        transitionMatrixType1[i][j] = m1[i][j];
      }
      // m1[0].length is 6 here, so v1 and v2 fill columns 6 and 7, the same positions the extra
      // columns had in the input.
      transitionMatrixType1[i][m1[0].length] = v1[i];
      transitionMatrixType1[i][m1[0].length + 1] = v2[i];
    }
    
    return transitionMatrixType1;
  }
  
  @Override
  public String toString()
  {
    final String SPACE = " ";
    StringBuilder stringBuilder = new StringBuilder();
    // The cast drops the fraction of the day (for example 21000.75 becomes 21000); the next field
    // gives the time within the day.
    stringBuilder.append((long)bulletin.getDate().getModifiedJulianDate() + SPACE);
    stringBuilder.append(bulletin.getDate().getPassedSecondsInDay() + SPACE);
    stringBuilder.append(bulletin.getPosVel().getRowInformationSI());
    // The rotations below work on a copy, so the stored matrix keeps its order.
    final double[][] transitionMatrix = new double[this.transitionMatrix.length][];
    for (int i = 0; i < transitionMatrix.length; i++)
    {
      transitionMatrix[i] = this.transitionMatrix[i].clone();
    }
    // Rotate rows 1 to 5 up by one (row 1 moves to row 5)
    for (int j = 0; j < 8; j++)
    {
      double temp = transitionMatrix[1][j];
      transitionMatrix[1][j] = transitionMatrix[2][j];
      transitionMatrix[2][j] = transitionMatrix[3][j];
      transitionMatrix[3][j] = transitionMatrix[4][j];
      transitionMatrix[4][j] = transitionMatrix[5][j];
      transitionMatrix[5][j] = temp;
    }
    // Rotate columns 1 to 5 left by one (column 1 moves to column 5)
    for (int i = 0; i < 6; i++)
    {
      double temp = transitionMatrix[i][1];
      transitionMatrix[i][1] = transitionMatrix[i][2];
      transitionMatrix[i][2] = transitionMatrix[i][3];
      transitionMatrix[i][3] = transitionMatrix[i][4];
      transitionMatrix[i][4] = transitionMatrix[i][5];
      transitionMatrix[i][5] = temp;
    }
    
    // 48 is 6 rows times 8 columns, written from offset 0.
    double vector[] = new double[48];
    try
    {
      MathAdapter.matrixToVector(transitionMatrix, vector, 0);
    }
    catch (CommonException e)
    {
      // toString cannot declare the checked CommonException, so the failure is rethrown as an
      // unchecked StelaRuntimeException.
      throw new StelaRuntimeException(CommonMessage.codingError());
    }
    
    for(int i = 0; i < vector.length; i++)
    {
      // Every value, the last one included, is followed by a space before the platform line
      // separator.
      stringBuilder.append(vector[i] + SPACE);
    }
    stringBuilder.append(System.getProperty("line.separator"));
    return stringBuilder.toString();
  }
  
}
