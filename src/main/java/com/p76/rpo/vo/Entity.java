package com.p76.rpo.vo;

/**
 * Encja przekazywana przez wywolujacego do edytora i renderera list encji. Jej toString jest
 * tekstem pokazywanym w ComboBoxie.
 */
public interface Entity {

	/**
	 * Zwraca identyfikator encji; tooltips sa pokazywane tylko dla identyfikatorow wiekszych od 0.
	 * 
	 * @return identyfikator.
	 */
	long getId();

}
