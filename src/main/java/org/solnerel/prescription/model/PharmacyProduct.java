package org.solnerel.prescription.model;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

/**
 * Represents a Veterinary prescription product
 */

public interface PharmacyProduct {

    /**
     * @return the id of this product
     */
    String getId();

    /**
     * @return human readable name of the product
     */
    String getName();

    /**
     * the form of delivery of this product e.g tablet, oral
     *
     * @return form
     */
    String getForm();

    /**
     * The strength of the product
     *
     * @return strength
     */
    String getStrength();

    /**
     * The unit quantity of the product
     *
     * @return unit quantity
     */
    int getUnitQuantity();

    /**
     * the unit volume of the product
     *
     * @return volume
     */
    BigDecimal getUnitVolume();

    /**
     * the unit weight of the product
     *
     * @return weight
     */
    BigDecimal getUnitWeight();

    /**
     * The package quantity of the product
     *
     * @return the package quantity
     */
    int getPackageQuantity();

    /**
     * the package weight of the product
     *
     * @return BigDecimal
     */
    BigDecimal getPackageWeight();

    /**
     * the package volume of the product
     *
     * @return outer package volume
     */
    BigDecimal getPackageVolume();

    /**
     * the manufacturers product code
     *
     * @return product code
     */
    String getManufacturerProductCode();

    /**
     * the manufacturers barcode for the product
     *
     * @return BarCode
     */
    String getManufacturerBarcode();

    /**
     * the supply duration
     *
     * @return time
     */
    Duration getSupplyDuration();

    /**
     * the number of individual dose or usage records
     *
     * @return number
     */
    int getDoseCount();

    /**
     * The active ingredients found in the product
     *
     * @return List of ingredients
     */
    List<String> getActiveIngredients();

    /**
     * Each call returns a new, independent builder with every field unset.
     */
    static PharmacyProductBuilder newProduct() {

        return new DefaultPharmacyProductBuilder();
    }

}
