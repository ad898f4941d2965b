/*
 * Builds a product through the fluent builder from PharmacyProduct.newProduct(), setting some of
 * its fields and two active ingredients, then reads each value back through the getters and prints
 * it with string concatenation.
 */
import java.math.BigDecimal;
import java.time.Duration;
import org.solnerel.prescription.model.PharmacyProduct;

/**
 * Builds one product as a caller would and prints what it returns.
 */
public class ProductExample {

    public static void main(String[] args) {
        // Only build() yields the product; fields left unset here, such as unit quantity or
        // package weight, are never printed.
        PharmacyProduct product = PharmacyProduct.newProduct()
                .id("VET-0042")
                .name("Amoxicillin/Clavulanate")
                .form("tablet")
                .strength("250mg")
                .packageQuantity(14)
                .unitWeight(new BigDecimal("0.35"))
                .manufacturerBarcode("5012345678900")
                .supplyDuration(Duration.ofDays(7))
                .addActiveIngredient("amoxicillin")
                .addActiveIngredient("clavulanic acid")
                .build();

        System.out.println("Id: " + product.getId());
        System.out.println("Name: " + product.getName());
        System.out.println("Form: " + product.getForm());
        System.out.println("Strength: " + product.getStrength());
        System.out.println("Package quantity: " + product.getPackageQuantity());
        System.out.println("Unit weight: " + product.getUnitWeight());
        System.out.println("Barcode: " + product.getManufacturerBarcode());
        // String concatenation goes through Duration.toString, so seven days prints as PT168H
        // rather than as a count of days.
        System.out.println("Supply duration: " + product.getSupplyDuration());
        System.out.println("Active ingredients: " + product.getActiveIngredients());
    }
}
