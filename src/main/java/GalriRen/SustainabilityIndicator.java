package GalriRen;

public abstract class SustainabilityIndicator {
	private SustainabilityCategory type;
	private String name;
	/**
	 * Both start at 1, so a fresh indicator scores 0 and the ratio has a nonzero divisor.
	 */
	private float positive = 1;
	private float negative = 1;
	
	public SustainabilityIndicator(SustainabilityCategory type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public SustainabilityCategory getType() {
		return type;
	}
	public float getPositive() {
		return positive;
	}
	public float getNegative() {
		return negative;
	}
	
	public void setType(SustainabilityCategory type) {
		this.type = type;
	}
	public void setPositive(float positive) {
		this.positive = positive;
	}
	public void setNegative(float negative) {
		this.negative = negative;
	}
	
	public void addPositive(float positive){
		this.positive += positive;
	}
	public void addNegative(float negative){
		this.negative += negative;
	}
	
	/**
	 * Return the indicator value
	 * 
	 * IndexAssessment = (Positive/Negative - 1), if positive < negative
						 (1 - Negative/Positive), if positive >= negative
	 * 
	 * The index is between -1 and 1
	 * -1 if is negative for the user
	 * 1 if is positive for the user
	 * 0 if is neutral
	 * 
	 */
	public float indicatorValue(){
		// Positive 3, negative 1 give 1 - 1/3 = 0.67. Positive 1, negative 4 give 0.25 - 1 =
		// -0.75. The [-1, 1] range holds only while both stay positive.
		float resp = 0.0f;
		if(this.positive < this.negative){
			resp =( this.positive/this.negative ) - 1;
		}
		else{
			resp = 1 - (this.negative/this.positive);
		}
		
		return resp;
	}
	
	
}
