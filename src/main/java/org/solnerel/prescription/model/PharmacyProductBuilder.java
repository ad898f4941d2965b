/*
 * Declares one chained setter per product attribute, plus build(), which turns the collected
 * values into a PharmacyProduct.
 */
package org.solnerel.prescription.model;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

public interface PharmacyProductBuilder {
    PharmacyProductBuilder id(String id);

    PharmacyProductBuilder name(String name);

    PharmacyProductBuilder form(String form);

    PharmacyProductBuilder strength(String strength);

    PharmacyProductBuilder unitQuantity(int unitQuantity);

    PharmacyProductBuilder unitVolume(BigDecimal unitVolume);

    PharmacyProductBuilder unitWeight(BigDecimal unitWeight);

    PharmacyProductBuilder packageQuantity(int packageQuantity);

    PharmacyProductBuilder packageWeight(BigDecimal weight);

    PharmacyProductBuilder packageVolume(BigDecimal volume);

    PharmacyProductBuilder manufacturerProductCode(String productCode);

    PharmacyProductBuilder manufacturerBarcode(String barcode);

    PharmacyProductBuilder supplyDuration(Duration duration);

    PharmacyProductBuilder doseCount(int count);

    /**
     * In DefaultPharmacyProductBuilder this appends one entry, while activeIngredients replaces
     * the whole list, so calling activeIngredients afterwards discards the entries added here.
     */
    PharmacyProductBuilder addActiveIngredient(String activeIngredient);

    PharmacyProductBuilder activeIngredients(List<String> activeIngredients);

    PharmacyProduct build();
}
