/*
 * Checks EnergyPlan pricing: each PeriodPlan covers a time-of-day span at a unit cost, and a
 * reading is priced by the period holding its time. A time outside every period gets no plan and
 * adds no cost. The second test checks a period's duration in minutes and its JSON form.
 */
package EnergyCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import java.util.GregorianCalendar;

import org.junit.Test;

public class EnergyPlanTest {

	@Test
	public void readingsArePricedByTheirTimeOfDayPeriod() {
		EnergyPlan plan = new EnergyPlan("Electricity");
		plan.addPeriodPlan(new PeriodPlan(0.10, 0, 0, 8, 0));
		plan.addPeriodPlan(new PeriodPlan(0.20, 8, 0, 22, 0));
		HistoryEnergyConsumption history = new HistoryEnergyConsumption("Electricity");
		history.addConsumption(reading(7, 59, 2));
		// a period's start is inside it
		history.addConsumption(reading(8, 0, 3));
		// its end is not, and no period follows
		history.addConsumption(reading(22, 0, 5));

		// The 22:00 reading still counts in total consumption, 2 + 3 + 5 = 10, though it adds
		// nothing to the cost.
		assertEquals(10f, history.getTotalConsumption(), 0);
		assertEquals(2 * 0.10f + 3 * 0.20f, history.getTotalCost(plan), 1e-5f);
		// Two units at 12:30 fall in the 8:00 to 22:00 period at 0.20, giving 0.4.
		assertEquals(0.4f, plan.evaluateCost(2, new GregorianCalendar(2012, 1, 1, 12, 30)), 1e-6f);
		assertNull(plan.getPlan(new GregorianCalendar(2012, 1, 1, 23, 0)));
	}

	@Test
	public void periodIsWrittenToJson() {
		PeriodPlan p = new PeriodPlan(0.17, 8, 0, 10, 30);
		assertEquals(150, p.getDuration(), 0);
		JsonObject jo = p.toJson();
		assertEquals(0.17, jo.get("Cost Unit").getAsDouble(), 0);
		// Start and End are epoch milliseconds, and 8:00 to 10:30 is 150 minutes.
		assertEquals(150 * 60 * 1000, jo.get("End").getAsLong() - jo.get("Start").getAsLong());
	}

	private EnergyConsumption reading(int hour, int minute, float consumption) {
		// GregorianCalendar months are zero-based, so month 1 is February; the 60 is the reading's
		// duration as EnergyConsumption takes it.
		return new EnergyConsumption(new GregorianCalendar(2012, 1, 1, hour, minute).getTimeInMillis(), 60, consumption);
	}
}
