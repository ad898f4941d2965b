/*
 * Collects pharmacy product attributes through chained setter calls on a mutable builder and turns
 * them into a read-only product object. Each setter stores its argument and returns the same
 * builder, so calls can come in any order, and a later call to the same setter replaces the
 * earlier value. build() hands the builder itself to the nested product's constructor, which
 * copies each field at that moment without any checks, so unset references stay null and unset
 * counts stay 0. The ingredient list is the one piece of state that the builder and its built
 * products keep sharing.
 */
package org.solnerel.prescription.model;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Package-private, so code outside this package reaches it only through
 * PharmacyProduct.newProduct(), typed as PharmacyProductBuilder.
 */
class DefaultPharmacyProductBuilder implements PharmacyProductBuilder {

    private String id;
    private String name;
    private String form;
    private String strength;
    /**
     * Primitive counts default to 0 when their setter is never called, so a built product cannot
     * tell an explicit 0 from a value that was never set.
     */
    private int unitQuantity;
    private BigDecimal unitVolume;
    private BigDecimal unitWeight;
    private int packageQuantity;
    private BigDecimal packageVolume;
    private BigDecimal packageWeight;
    private String manufacturerProductCode;
    private String manufacturerProductBarcode;
    private Duration supplyDuration;
    private int doseCount;
    /**
     * Final and created once per builder; every build() wraps this same list rather than a copy of
     * it.
     */
    private final List<String> activeIngredients = new ArrayList<>();


    @Override
    public PharmacyProductBuilder id(String id) {
        this.id = id;
        return this;
    }

    @Override
    public PharmacyProductBuilder name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public PharmacyProductBuilder form(String form) {
        this.form = form;
        return this;
    }

    @Override
    public PharmacyProductBuilder strength(String strength) {
        this.strength = strength;
        return this;
    }

    @Override
    public PharmacyProductBuilder unitQuantity(int unitQuantity) {
        this.unitQuantity = unitQuantity;
        return this;
    }

    @Override
    public PharmacyProductBuilder unitVolume(BigDecimal unitVolume) {
        this.unitVolume = unitVolume;
        return this;
    }

    @Override
    public PharmacyProductBuilder unitWeight(BigDecimal unitWeight) {
        this.unitWeight = unitWeight;
        return this;
    }

    @Override
    public PharmacyProductBuilder packageQuantity(int packageQuantity) {
        this.packageQuantity = packageQuantity;
        return this;
    }

    @Override
    public PharmacyProductBuilder packageVolume(BigDecimal volume) {
        this.packageVolume = volume;
        return this;
    }

    @Override
    public PharmacyProductBuilder packageWeight(BigDecimal weight) {
        this.packageWeight = weight;
        return this;
    }

    @Override
    public PharmacyProductBuilder manufacturerProductCode(String productCode) {
        this.manufacturerProductCode = productCode;
        return this;
    }

    @Override
    public PharmacyProductBuilder manufacturerBarcode(String barcode) {
        this.manufacturerProductBarcode = barcode;
        return this;
    }

    @Override
    public PharmacyProductBuilder supplyDuration(Duration duration) {
        this.supplyDuration = duration;
        return this;
    }

    @Override
    public PharmacyProductBuilder doseCount(int count) {
        this.doseCount = count;
        return this;
    }

    @Override
    public PharmacyProductBuilder activeIngredients(List<String> activeIngredients) {
        // Replaces rather than appends: with a current list [A] and an argument [B, C], the list
        // becomes [B, C]. A null argument makes addAll throw NullPointerException after the clear
        // has already emptied the list.
        this.activeIngredients.clear();
        this.activeIngredients.addAll(activeIngredients);
        return this;
    }

    @Override
    public PharmacyProductBuilder addActiveIngredient(String activeIngredient) {
        // Appends without checking for duplicates or null, so adding "X" twice yields [X, X].
        activeIngredients.add(activeIngredient);
        return this;
    }

    @Override
    public PharmacyProduct build() {
        // Can be called more than once; each call makes a new product from the values set so far,
        // and later setter calls leave the scalar fields of products already built unchanged.
        return new DefaultPharmacyProduct(this);
    }

    /**
     * Every field is final and set once from the builder; only the contents of the ingredient list
     * can change afterwards.
     */
    private static class DefaultPharmacyProduct implements PharmacyProduct {

        private final String id;

        private final String name;

        private final String form;

        private final String strength;

        private final int unitQuantity;

        private final BigDecimal unitVolume;

        private final BigDecimal unitWeight;

        private final int packageQuantity;

        private final BigDecimal packageVolume;

        private final BigDecimal packageWeight;

        private final String manufacturerProductCode;

        private final String manufacturerProductBarcode;

        private final Duration supplyDuration;

        private final int doseCount;

        private final List<String> activeIngredients;

        public DefaultPharmacyProduct(DefaultPharmacyProductBuilder builder) {
            id = builder.id;
            name = builder.name;
            form = builder.form;
            strength = builder.strength;
            unitQuantity = builder.unitQuantity;
            unitVolume = builder.unitVolume;
            unitWeight = builder.unitWeight;
            packageQuantity = builder.packageQuantity;
            packageVolume = builder.packageVolume;
            packageWeight = builder.packageWeight;
            manufacturerProductCode = builder.manufacturerProductCode;
            manufacturerProductBarcode = builder.manufacturerProductBarcode;
            supplyDuration = builder.supplyDuration;
            doseCount = builder.doseCount;
            // An unmodifiable view, not a copy: the product and its builder see the same list, so
            // addActiveIngredient or activeIngredients called on the builder after build() changes
            // what getActiveIngredients returns here.
            activeIngredients = Collections.unmodifiableList(builder.activeIngredients);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getForm() {
            return form;
        }

        @Override
        public String getStrength() {
            return strength;
        }

        @Override
        public int getUnitQuantity() {
            return unitQuantity;
        }

        @Override
        public BigDecimal getUnitVolume() {
            return unitVolume;
        }

        @Override
        public BigDecimal getUnitWeight() {
            return unitWeight;
        }

        @Override
        public int getPackageQuantity() {
            return packageQuantity;
        }

        @Override
        public BigDecimal getPackageWeight() {
            return packageWeight;
        }

        @Override
        public BigDecimal getPackageVolume() {
            return packageVolume;
        }

        @Override
        public String getManufacturerProductCode() {
            return manufacturerProductCode;
        }

        @Override
        public String getManufacturerBarcode() {
            return manufacturerProductBarcode;
        }

        @Override
        public Duration getSupplyDuration() {
            return supplyDuration;
        }

        @Override
        public int getDoseCount() {
            return doseCount;
        }

        @Override
        public List<String> getActiveIngredients() {
            // Callers get the view itself; add, remove or clear on it throw
            // UnsupportedOperationException.
            return activeIngredients;
        }
    }
}
