/*
 * Records one use of a material on a project job: the material id and name, a quantity, and three
 * titled free-text values. equals and hashCode define identity by the four id fields only. Records
 * that differ only in name, quantity or field values therefore count as the same entry in lists
 * and hash collections. toQuantityString renders a subset of the fields as a JSON object string.
 */
package com.wellato.models;

import java.util.Objects;

public class MaterialsUsed {

	public String field1Value, field2Value, field3Value;

	public String getField1Value() {
		return field1Value;
	}

	public String getField2Value() {
		return field2Value;
	}

	public String getField3Value() {
		return field3Value;
	}

	/**
	 * Boxed ids stay null until set, which equals treats as a real value; position alone starts at
	 * 0.
	 */
	public Integer materialId, position = 0, materialUsedId, projectId, jobId;
	public double quantity = 0;
	public String field1Title, field2Title, field3Title, materialName;

	@Override
	public String toString() {
		return materialName;
	}

	/**
	 * Builds the JSON by string concatenation with every value quoted, so the quantity is sent as
	 * text. For example, name "Pipe", quantity 2.0 and id 5 give
	 * {"MaterialName":"Pipe","Quantity":"2.0","MaterialId":"5",...}. Unset values appear as the
	 * text null inside quotes, and the first title key is spelled Feild1Title as written.
	 */
	public String toQuantityString() {

		return "{\"MaterialName\":\"" + materialName + "\",\"Quantity\":\""
				+ quantity + "\",\"MaterialId\":\"" + materialId
				+ "\",\"Feild1Title\":\"" + field1Title + "\",\"Field2Title\":\""
				+ field2Title + "\",\"Field3Title\":\"" + field3Title + "\"}";
	}

	public void setMaterialId(Integer materialId) {
		this.materialId = materialId;
	}

	public void setField1Title(String field1Title) {
		this.field1Title = field1Title;
	}

	public void setField2Title(String field2Title) {
		this.field2Title = field2Title;
	}

	public void setField3Title(String field3Title) {
		this.field3Title = field3Title;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getField1Title() {
		return field1Title;
	}

	public String getField2Title() {
		return field2Title;
	}

	public String getField3Title() {
		return field3Title;
	}

	public String getMaterialName() {
		return materialName;
	}

	public Integer getMaterialId() {
		return materialId;
	}

	public Integer getMaterialUsedId() {
		return materialUsedId;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setField1Value(String field1Value) {
		this.field1Value = field1Value;
	}

	public void setField2Value(String field2Value) {
		this.field2Value = field2Value;
	}

	public void setField3Value(String field3Value) {
		this.field3Value = field3Value;
	}

	public void setMaterialUsedId(Integer materialUsedId) {
		this.materialUsedId = materialUsedId;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public Integer getJobId() {
		return jobId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	// Compares boxed ids by value, treating two nulls as equal
	private static boolean sameValue(Integer first, Integer second) {
		return first == null ? second == null : first.equals(second);
	}

	/**
	 * Two records are equal when projectId, jobId, materialId and materialUsedId all match, with
	 * null matching only null; names, quantity and field values are ignored.
	 */
	@Override
	public boolean equals(Object o) {

		Boolean equals = false;

		if (o instanceof MaterialsUsed) {

			MaterialsUsed m = (MaterialsUsed) o;
			if (sameValue(this.projectId, m.projectId) && sameValue(this.jobId, m.jobId)
					&& sameValue(this.materialId, m.materialId)
					&& sameValue(this.materialUsedId, m.materialUsedId))
				equals = true;

		}
		return equals;
	}

	/**
	 * Hashes the same four ids that equals compares, so equal records land in the same hash
	 * bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(projectId, jobId, materialId, materialUsedId);
	}

}
