/*
 * Lists the zoom, pan, recentre and fit-to-content operations a plotted view implements.
 */
package fr.dordemex.los.stela.slib.model.scene.view;

public interface Zoomable {

	void zoomIn();

	void zoomOut();

	void autoScale();

	void moveUp();

	void moveDown();

	void moveLeft();

	void moveRight();

	void moveCenter();

	double computeAutoScale();

}
