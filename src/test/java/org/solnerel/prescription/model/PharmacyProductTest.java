/*
 * JUnit 5 tests that pin down the builder contract of PharmacyProduct: each setter's value reaches
 * its getter unchanged, unset fields come back as null or zero, a repeated setter keeps its last
 * value, and active ingredients can be appended one at a time or replaced as a whole. Two tests
 * call build() more than once on the same builder, so they also rely on the builder staying usable
 * after build().
 */
package org.solnerel.prescription.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import org.junit.jupiter.api.Test;

class PharmacyProductTest {

    @Test
    void describesProductWithEveryField() {
        // Each field gets a distinct value so that a getter wired to the wrong field fails;
        // BigDecimal values are compared with equals, which also checks scale, so 1.1 and 1.10
        // would not match.
        PharmacyProduct product = PharmacyProduct.newProduct()
                .id("P-1")
                .name("Carprofen")
                .form("tablet")
                .strength("50mg")
                .unitQuantity(1)
                .unitVolume(new BigDecimal("1.1"))
                .unitWeight(new BigDecimal("2.2"))
                .packageQuantity(2)
                .packageVolume(new BigDecimal("3.3"))
                .packageWeight(new BigDecimal("4.4"))
                .manufacturerProductCode("MPC-9")
                .manufacturerBarcode("5012345678900")
                .supplyDuration(Duration.ofDays(30))
                .doseCount(3)
                .build();

        assertEquals("P-1", product.getId());
        assertEquals("Carprofen", product.getName());
        assertEquals("tablet", product.getForm());
        assertEquals("50mg", product.getStrength());
        assertEquals(1, product.getUnitQuantity());
        assertEquals(new BigDecimal("1.1"), product.getUnitVolume());
        assertEquals(new BigDecimal("2.2"), product.getUnitWeight());
        assertEquals(2, product.getPackageQuantity());
        assertEquals(new BigDecimal("3.3"), product.getPackageVolume());
        assertEquals(new BigDecimal("4.4"), product.getPackageWeight());
        assertEquals("MPC-9", product.getManufacturerProductCode());
        assertEquals("5012345678900", product.getManufacturerBarcode());
        assertEquals(Duration.ofDays(30), product.getSupplyDuration());
        assertEquals(3, product.getDoseCount());
    }

    @Test
    void recordsActiveIngredients() {
        PharmacyProductBuilder builder = PharmacyProduct.newProduct()
                .addActiveIngredient("amoxicillin")
                .addActiveIngredient("clavulanic acid");
        assertEquals(List.of("amoxicillin", "clavulanic acid"), builder.build().getActiveIngredients());

        // Calling activeIngredients on the same builder after the two adds must replace them
        // rather than append, so the list holds only meloxicam; the product's list must also
        // reject mutation.
        PharmacyProduct product = builder.activeIngredients(List.of("meloxicam")).build();
        assertEquals(List.of("meloxicam"), product.getActiveIngredients());
        assertThrows(UnsupportedOperationException.class,
                () -> product.getActiveIngredients().add("x"));
    }

    @Test
    void buildsWithNothingSet() {
        // Quantities are expected as 0 and every other field as null, except the ingredient list,
        // which must be empty rather than null.
        PharmacyProduct product = PharmacyProduct.newProduct().build();

        assertNull(product.getId());
        assertNull(product.getName());
        assertNull(product.getForm());
        assertNull(product.getStrength());
        assertEquals(0, product.getUnitQuantity());
        assertNull(product.getUnitVolume());
        assertNull(product.getUnitWeight());
        assertEquals(0, product.getPackageQuantity());
        assertNull(product.getPackageVolume());
        assertNull(product.getPackageWeight());
        assertNull(product.getManufacturerProductCode());
        assertNull(product.getManufacturerBarcode());
        assertNull(product.getSupplyDuration());
        assertEquals(0, product.getDoseCount());
        assertTrue(product.getActiveIngredients().isEmpty());
    }

    @Test
    void keepsLastValueOfRepeatedSetter() {
        PharmacyProduct product = PharmacyProduct.newProduct().name("first").name("second").build();

        assertEquals("second", product.getName());
    }

    @Test
    void nullIngredientListThrowsAndClearsIngredients() {
        PharmacyProductBuilder builder = PharmacyProduct.newProduct().addActiveIngredient("meloxicam");

        // A null list must throw NullPointerException, and the test expects the meloxicam added
        // earlier to be gone afterwards even though the call failed.
        assertThrows(NullPointerException.class, () -> builder.activeIngredients(null));
        assertTrue(builder.build().getActiveIngredients().isEmpty());
    }
}
